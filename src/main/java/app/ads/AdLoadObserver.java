/*
 * Reacts to server ad configuration delivered by LiveData and starts the matching ad SDK load.
 * AdPreloader registers one instance per stream, using kind 0 for feed configuration and kind 1
 * for reward configuration. Each branch reads the slot id from the model, raises a loading flag on
 * the shared UserModel and hands the SDK result to FeedAdLoadListener or RewardCacheListener,
 * which clear that flag. The reward branch also copies the server ad key and user id onto the
 * AdPreloader, so the cache listener can tie the loaded video to that key.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.qq.e.ads.cfg.VideoOption;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.AdsRewardModel;
import com.st.pf.common.vo.UserModel;

import app.ui2.BaseActivity;

public final class AdLoadObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0 casts the value to AdsFeedModel, and any other value
     * casts it to AdsRewardModel.
     */
    public final int kind;
    public final AdPreloader preloader;
    public final BaseActivity activity;

    public AdLoadObserver(AdPreloader preloader, BaseActivity activity, int kind) {
        this.kind = kind;
        this.preloader = preloader;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AdsFeedModel model = (AdsFeedModel) o;
                final String adid;
                // A null model starts no load and leaves loadingTTFeed unchanged.
                if (model != null) {
                    adid = model.adid;
                    UserModel userModel = UserModel.getInstance();
                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    TTAdNative ttAdNative = ttAdManager.createAdNative(activity);

                    RequestParameters parameters = new RequestParameters.Builder()
                            .downloadAppConfirmPolicy(2)
                            .build();
                    MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                            .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                            .setExtraObject("key_baidu_request_parameters", parameters)
                            .build();
                    // Asks for a single ad sized to the feed width and height held on UserModel,
                    // with the mediation extras built just above.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adid)
                            .setImageAcceptedSize(userModel.feedWidth, userModel.feedHeight)
                            .setAdCount(1)
                            .setMediationAdSlot(mediationAdSlot)
                            .build();

                    // Raised before the load call; FeedAdLoadListener lowers it on both success
                    // and error.
                    UserModel.getInstance().loadingTTFeed = true;
                    ttAdNative.loadFeedAd(adSlot, new FeedAdLoadListener(preloader, userModel));
                }
                return;
            }
            default: {
                AdsRewardModel model = (AdsRewardModel) o;
                final String adid;
                if (model != null) {
                    // The key goes to both the preloader and UserModel; RewardCacheListener later
                    // reads preloader.adKey to map the cached video to it.
                    preloader.adKey = UserModel.getInstance().rewardAdKey = model.adKey;
                    preloader.userId = model.userId;
                    adid = model.adid;
                    UserModel.getInstance().loadingTTReward = true;
                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    TTAdNative mTTAdNative = ttAdManager.createAdNative(activity);

                    // The same ad key travels to mediation as the "gromoreExtra" extra, and the
                    // user id is sent as text.
                    final AdSlot adSlot = new AdSlot.Builder()
                            // 广告位id
                            .setCodeId(adid)
                            // 用户id
                            .setUserID(String.valueOf(preloader.userId))
                            .setOrientation(1)
                            .setMediationAdSlot(
                                    new MediationAdSlot.Builder()
                                            .setExtraObject("gromoreExtra", preloader.adKey)
                                            .build()
                            )
                            .build();
                    //加载激励广告;
                    mTTAdNative.loadRewardVideoAd(adSlot, new RewardCacheListener(preloader));
                }
                return;
            }
        }
    }
}
