/*
 * Observer for the lucky wheel screen's LiveData; kind selects the stream. The streams are the
 * drawn prize, the prize list that builds the wheel, the user's profile with its draw count, and,
 * for any other kind, the feed ad slot config. The prize branch works with
 * TurntableAnimationListener: if the free spin has already ended, it starts the stop itself;
 * otherwise the spin's end listener does.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import app.puzzle.PuzzleWheelView;
import observers.ResultObserver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.view.puzzleView.LuckyPanMainView;
import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.UserModel;

import java.util.ArrayList;
import java.util.List;

/** The lucky wheel's LiveData handlers; kind picks the stream. */
public final class TurntableObserver implements Observer {
    public final CircleTurntableActivity activity;
    public final int kind;

    public TurntableObserver(CircleTurntableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The draw's prize. Without one (refused) the wheel stops and the count is reloaded.
                activity.drawTake = (DrawTakeModel) value;
                // drawTake is overwritten before this check, so a refusal also clears any earlier
                // prize, and a spin ending later finds nothing to stop on.
                if (value == null) {
                    activity.luckyPan.clearAnimation();
                    activity.spinning = false;
                    activity.userViewModel.loadCard();
                } else if (activity.rotateAnim.hasEnded()) {
                    // If the spin is still running, its end listener reads drawTake and stops on
                    // the prize instead.
                    TurntableAnimationListener.stopOnPrize(activity);
                }
                break;
            case 1:
                // The prizes, one sector each, in the backend's order.
                List prizes = (List) value;
                if (prizes != null && !prizes.isEmpty()) {
                    LuckyPanMainView pan = activity.luckyPan;
                    // A copy fixes the sector order, and stopOnPrize searches this list for the
                    // prize's index.
                    pan.rewardItems = new ArrayList(prizes);
                    // The old wheel is removed, and a new PuzzleWheelView with one label per prize
                    // is added filling the pan (-1 is MATCH_PARENT).
                    pan.removeAllViews();
                    pan.wheelView = new PuzzleWheelView(pan.context);
                    for (Object prize : prizes) {
                        pan.wheelView.labels.add(((DrawTakeModel) prize).title);
                    }
                    pan.addView(pan.wheelView, -1, -1);
                }
                break;
            // The profile first goes through a ResultObserver in mode 7, and then the activity
            // redraws its draw count.
            case 2:
                // The user's profile: the draws left come with it.
                new ResultObserver(7).onChanged(value);
                activity.refreshDrawTimes();
                break;
            default: {
                // The feed-ad slot's config: one ad, shown in adContainer once rendered.
                AdsFeedModel feed = (AdsFeedModel) value;
                if (feed != null) {
                    // The image size comes from UserModel's feedWidth and feedHeight, and one ad
                    // is requested.
                    AdSlot slot = new AdSlot.Builder().setCodeId(feed.adid)
                            .setImageAcceptedSize(UserModel.getInstance().feedWidth, UserModel.getInstance().feedHeight)
                            .setAdCount(1).build();
                    TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TurntableFeedAdLoadListener(activity));
                }
                break;
            }
        }
    }
}
