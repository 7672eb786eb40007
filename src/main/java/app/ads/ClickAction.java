/*
 * Runs one of two reward-dialog button actions for a RewardPresenter, chosen by kind.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.st.pf.app.activity.activity.CircleTurntableActivity;

public final class ClickAction {
    public final int kind;
    public final RewardPresenter host;
    public final Activity activity;

    public ClickAction(RewardPresenter host, Activity activity, int kind) {
        this.kind = kind;
        this.host = host;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            // Kind 0 opens the turntable screen when dialogType is 2; for any other type it fires
            // the presenter's rewardDialog callback, and does nothing if that callback is null.
            case 0:
                if (host.dialogType == 2) {
                    activity.startActivity(new Intent(activity, CircleTurntableActivity.class));
                } else {
                    ActionCallback callback = host.rewardDialog;
                    if (callback != null) {
                        callback.onTriggered();
                    }
                }
                break;
            // Any other kind asks the presenter for a new reward ad with scene 10, busId 0 and
            // Boolean.TRUE as the last argument.
            default:
                host.requestAd(10, 0L, activity, Boolean.TRUE);
                break;
        }
    }
}
