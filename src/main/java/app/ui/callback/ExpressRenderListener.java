/*
 * Handles render results of a mediation express feed ad and puts the rendered ad view into one of
 * three hosts. Mode chooses the host: 0 is the turntable activity, 1 is the activity fragment, and
 * any other value is a score dialog. target holds that host and is cast to match the mode. Click
 * and show events are ignored. For the dialog host, both success and failure end in showDialog, so
 * the dialog opens whether or not the ad rendered.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;

import app.ui.ScoreDialog;

public final class ExpressRenderListener implements MediationExpressRenderListener {
    public final int mode;
    public final Object target;

    public ExpressRenderListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Only the dialog mode reacts to a render failure. It opens the dialog without caching an
        // ad view.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                ScoreDialog scoreDialog = (ScoreDialog) this.target;
                scoreDialog.showDialog();
                return;
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        TTNativeAd nativeAd;
        ViewParent parent;
        switch (this.mode) {
            case 0:
                CircleTurntableActivity circleTurntableActivity = (CircleTurntableActivity) this.target;
                nativeAd = circleTurntableActivity.feedAd;
                if (nativeAd != null) {
                    View adView = nativeAd.getAdView();
                    if (adView != null) {
                        // A view can have only one parent, and addView throws if the child is
                        // still attached elsewhere. So the ad view is detached from any earlier
                        // parent before it is added here.
                        parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                        // Clearing the container first means it only ever holds the newest ad. An
                        // ad with no view is skipped.
                        circleTurntableActivity.container.removeAllViews();
                        circleTurntableActivity.container.addView(adView);
                        // The ad area is revealed only after the view is attached.
                        circleTurntableActivity.binding.adLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                return;
            case 1:
                ActivityFragmennt activityFragmennt = (ActivityFragmennt) this.target;
                nativeAd = activityFragmennt.feedAd;
                if (nativeAd != null) {
                    View adView = nativeAd.getAdView();
                    if (adView != null) {
                        parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                        // Same detach, clear and add steps as the turntable case, but this host
                        // has no ad area to reveal.
                        activityFragmennt.adContainer.removeAllViews();
                        activityFragmennt.adContainer.addView(adView);
                    }
                    return;
                }
                return;
            default:
                ScoreDialog scoreDialog = (ScoreDialog) this.target;
                nativeAd = scoreDialog.feedAd;
                if (nativeAd != null) {
                    View adView = nativeAd.getAdView();
                    if (adView != null) {
                        parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                    }
                    // cachedView is assigned even when getAdView returned null, and in that case
                    // it becomes null.
                    scoreDialog.cachedView = adView;
                }
                // showDialog runs even when feedAd is null, so the dialog opens after every
                // successful render.
                scoreDialog.showDialog();
                return;
        }
    }
}
