/*
 * Starts ad preloading when it is built for an activity. It gets the AdViewModel scoped to that
 * activity and attaches an AdLoadObserver to the LiveData of each enabled ad kind. It asks the
 * server for ad configuration only when UserModel has no ad of that kind cached. The observers
 * then load the SDK ad. The adKey and userId fields carry server values from AdLoadObserver to
 * RewardCacheListener.
 */
package app.ads;

import util.AdUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseActivity;
import viewmodel.AdViewModel;

import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.AdsRewardDTOModel;
import com.st.pf.common.vo.AdsRewardModel;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AdPreloader {
    /**
     * Written by AdLoadObserver from the reward response and read by RewardCacheListener once the
     * video is cached.
     */
    public String adKey;
    public Long userId;

    public AdPreloader(BaseActivity splashActivity) {
        Reference<BaseActivity> activityRef = new WeakReference<>(splashActivity);
        AdViewModel adViewModel =
                new ViewModelProvider(splashActivity).get(AdViewModel.class);

        UserModel.getInstance().canPreFeed = false;

        if (UserModel.getInstance().canPreFeed) {
            MediatorLiveData<AdsFeedModel> feedLoader = adViewModel.feedLoader;
            boolean hasObservers = feedLoader.hasObservers();
            // Observers bound to this activity are removed first, so building a second preloader
            // does not stack observers and start duplicate loads for one update.
            if (hasObservers) {
                feedLoader.removeObservers(splashActivity);
            }

            feedLoader.observe(splashActivity, new AdLoadObserver(this, splashActivity, 0));

            if (UserModel.getInstance().mTTFeedAd == null) {
                AdsFeedDTOModel dto = new AdsFeedDTOModel();
                UserModel.getInstance();
                dto.scene = "POINT";

                dto.type = "GROMORE";

                dto.mode = "FEED";
                dto.packageName = UserModel.getInstance().packageName;

                AdUtils.request(feedLoader, adViewModel.getOldApi().postAdFeed(dto), adViewModel.errorData);
            }
        }

        if (UserModel.getInstance().canPreLoadAds) {
            MediatorLiveData<AdsRewardModel> rewardAdLoader = adViewModel.rewardAdLoader;
            boolean hasObservers = rewardAdLoader.hasObservers();
            // Removes only observers tied to this activity, so repeated construction leaves one
            // reward observer per activity.
            if (hasObservers) {
                rewardAdLoader.removeObservers(splashActivity);
            }

            // Kind 1 selects the reward branch of AdLoadObserver.
            rewardAdLoader.observe(splashActivity, new AdLoadObserver(this, splashActivity, 1));

            // No server request is made while a reward video is still cached on UserModel.
            if (UserModel.getInstance().ttRewardVideoAd == null) {
                AdsRewardDTOModel dto = new AdsRewardDTOModel();
                dto.userId = UserModel.getInstance().id;
                dto.scene = "POINT";
                ((FragmentActivity) activityRef.get()).getSupportFragmentManager();
                dto.type = "GROMORE";
                dto.packageName = UserModel.getInstance().packageName;
                // The response reaches rewardAdLoader and so triggers the observer registered
                // above; errorData is passed along with it.
                AdUtils.request(rewardAdLoader, adViewModel.getOldApi().postAdInfo(dto), adViewModel.errorData);
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
