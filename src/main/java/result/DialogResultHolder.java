/*
 * Ties an open reward dialog to its presenter, host activity and popup info. It also records how
 * the dialog closed: the button's code and a score text.
 */
package result;

import android.app.Activity;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;

/** What a reward ScoreDialog was opened for, and the button it was closed with. */
public final class DialogResultHolder {
    public final RewardPresenter presenter;
    public final Activity host;
    public final RewardPopupInfo popupInfo;
    /** 0 cancel, 1 tips; -1 while open. */
    public int resultCode = -1;
    public String scoreText;

    public DialogResultHolder(RewardPresenter presenter, Activity host, RewardPopupInfo popupInfo) {
        this.presenter = presenter;
        this.host = host;
        this.popupInfo = popupInfo;
    }

    /**
     * Each call overwrites the previous one, so the last delivered result wins.
     */
    public void deliver(int code, String text) {
        resultCode = code;
        scoreText = text;
    }
}
