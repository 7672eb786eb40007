// Stand-in for the ByteDance ad SDK's TTRewardVideoAd: shows a plain "广告" cover for 3 s, then reports the reward and closes; not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

public class TTRewardVideoAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MediationBaseManager mediationManager = new MediationBaseManager();
    public RewardAdInteractionListener listener;

    public TTRewardVideoAd(AdSlot adSlot) {
        MediationAdEcpmInfo info = new MediationAdEcpmInfo();
        info.slotId = adSlot.codeId;
        info.requestId = UUID.randomUUID().toString();
        // A fixed eCPM of 0; the real manager reports the served ad's price.
        info.ecpm = "0";
        mediationManager.showEcpm = info;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /**
     * Nothing is played and nothing can be skipped: after a fixed 3 s it always grants the reward
     * and closes.
     */
    public void showRewardVideoAd(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        TextView cover = new TextView(activity);
        cover.setText("广告");
        cover.setTextColor(Color.WHITE);
        cover.setTextSize(32);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(Color.BLACK);
        cover.setClickable(true);
        root.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> listener.onAdShow());
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            root.removeView(cover);
            listener.onAdClose();
        }, 3000);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
