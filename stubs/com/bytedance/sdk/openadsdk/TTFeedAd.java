// Stand-in for the ByteDance ad SDK's TTFeedAd: a plain "广告" view that renders at once as an express ad; tapping it
// is the dislike, which closes the view and tells the dislike callback; not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd extends TTNativeAd {
    public final MediationNativeManager mediationManager = new MediationNativeManager();
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;
    public MediationExpressRenderListener renderListener;

    public TTFeedAd(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        // A tap here counts as choosing "not interested" rather than a click on the ad, and
        // removes the view.
        view.setOnClickListener(v -> {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        adView = view;
    }

    /**
     * Only stores the callback; no dislike dialog is shown for the activity.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() ->
                renderListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true));
    }
}
