/*
 * Receives the turntable screen's feed ad load and stores the first ad on CircleTurntableActivity.
 * The ad gets a dislike callback that does nothing. For express ads from the mediation manager,
 * rendering starts with an ExpressRenderListener in mode 0, which reports back to the same
 * activity. Load errors are ignored, so the activity keeps whatever ad it had before.
 */
package app.ui.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.st.pf.app.activity.activity.CircleTurntableActivity;

import java.util.List;

import app.ui.EmptyDislikeCallback;

/**
 * Handles feed ad loads for the turntable screen. Only the first ad in the list is used; the rest
 * are ignored.
 */
public final class TurntableFeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final CircleTurntableActivity activity;

    public TurntableFeedAdLoadListener(CircleTurntableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onFeedAdLoad(List list) {
        // A null or empty list leaves the activity's current feedAd unchanged.
        if (list != null && list.size() > 0) {
            TTFeedAd feedAd = (TTFeedAd) list.get(0);
            CircleTurntableActivity circleTurntableActivity = this.activity;
            // This is assigned before the null check, so a null first element clears any earlier
            // ad.
            circleTurntableActivity.feedAd = feedAd;
            if (feedAd != null) {
                // The dislike callback is bound to the activity and takes no action on the user's
                // choice.
                feedAd.setDislikeCallback(circleTurntableActivity, new EmptyDislikeCallback());
                // A null mediation manager skips rendering, so the ad stays stored but is not
                // rendered.
                MediationNativeManager mediationManager = circleTurntableActivity.feedAd.getMediationManager();
                // Only express ads are rendered here. Mode 0 of ExpressRenderListener attaches the
                // view once rendering succeeds.
                if (mediationManager != null && mediationManager.isExpress()) {
                    circleTurntableActivity.feedAd.setExpressRenderListener(new ExpressRenderListener(0, circleTurntableActivity));
                    circleTurntableActivity.feedAd.render();
                }
            }
        }
    }
}
