/*
 * Receives the reward video that AdLoadObserver preloads and stores it as the shared cached ad on
 * UserModel, together with the ad key taken from the AdPreloader.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.st.pf.common.vo.UserModel;

public final class RewardCacheListener implements TTAdNative.RewardVideoAdListener {
    public final AdPreloader preloader;

    public RewardCacheListener(AdPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public final void onError(int code, String message) {
        // Clearing the flag lets a later preload start.
        UserModel.getInstance().loadingTTReward = false;
    }

    /**
     * loadingTTReward stays true until the overload that takes the ad, or onError, runs; this
     * overload and the no-argument one do nothing.
     */
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        UserModel.getInstance().loadingTTReward = false;
        UserModel.getInstance().ttRewardVideoAd = ttRewardVideoAd;
        UserModel.getInstance().rewardAdKey = preloader.adKey;
        // Records the key for each ad so RewardInteractionListener can recover it when that ad
        // closes.
        UserModel.getInstance().mapAdToAdKey.put(ttRewardVideoAd, preloader.adKey);
    }
}
