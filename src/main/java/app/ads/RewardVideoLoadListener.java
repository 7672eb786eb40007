/*
 * Handles the SDK reward video load that RewardObserver starts for a RewardPresenter. On error it
 * clears the loading state, and it tells the user only when a visible loading was requested. When
 * the video is cached, it either shows an ad now or keeps the new one in UserModel.ttRewardVideoAd
 * for later. Which of these happens depends on canPreLoadAds, showLoading and whether the
 * presenter already holds an ad.
 */
package app.ads;

import util.AdUtils;

import android.app.Activity;

import app.ui2.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.st.pf.common.vo.UserModel;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardPresenter host;
    public final Activity activity;

    public RewardVideoLoadListener(RewardPresenter host, BaseActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        UserModel.getInstance().loadingTTReward = false;
        host.loadingDialog.dismiss();
        if (host.showLoading) {
            AdUtils.showMessage("广告未能加载，请稍后再试");
        }
        // Lets FeedAdLoadListener keep feed ads again; onAdClose turns this off while a result is
        // posted.
        UserModel.getInstance().canReShowSplashAd = true;
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        UserModel.getInstance().loadingTTReward = false;
        UserModel userModel = UserModel.getInstance();
        // Maps the ad to the key in tipText so onAdClose can restore it.
        userModel.mapAdToAdKey.put(ad, host.tipText);

        if (UserModel.getInstance().canPreLoadAds) {
            if (host.showLoading) {
                // When the presenter already holds an ad, the new one becomes the cached ad and
                // the held ad is shown.
                if (host.rewardVideoAd != null) {
                    UserModel.getInstance().ttRewardVideoAd = ad;
                    host.setAdListener();
                    host.rewardVideoAd.showRewardVideoAd(this.activity);
                } else {
                    // With no held ad, the new one is shown at once, the cache is emptied, and
                    // requestAd runs again with false as its last argument to load a replacement.
                    host.rewardVideoAd = ad;
                    host.setAdListener();
                    host.rewardVideoAd.showRewardVideoAd(this.activity);
                    UserModel.getInstance().ttRewardVideoAd = null;
                    host.requestAd(host.sceneType, host.busId, this.activity, false);
                }
            } else {
                // In a silent preload the ad is only cached for a later show.
                host.loadingDialog.dismiss();
                UserModel.getInstance().ttRewardVideoAd = ad;
            }
        } else {
            // Without preloading, each loaded ad is shown right away and nothing is cached.
            host.rewardVideoAd = ad;
            host.setAdListener();
            host.rewardVideoAd.showRewardVideoAd(this.activity);
            UserModel.getInstance().ttRewardVideoAd = null;
        }
    }
}
