/*
 * Handles the SDK feed load started by AdLoadObserver. It clears UserModel.loadingTTFeed on both
 * outcomes and caches the first returned ad in UserModel.mTTFeedAd.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.st.pf.common.vo.UserModel;

import java.util.List;

public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final AdPreloader preloader;
    public final UserModel user;

    public FeedAdLoadListener(AdPreloader preloader, UserModel user) {
        this.preloader = preloader;
        this.user = user;
    }

    @Override
    public final void onError(int code, String message) {
        UserModel.getInstance().loadingTTFeed = false;
        System.out.println(message);
    }

    @Override
    public final void onFeedAdLoad(List list) {
        UserModel.getInstance().loadingTTFeed = false;
        if (list == null) return;
        // The ad is kept only when the list is non-empty and the captured user has
        // canReShowSplashAd set; otherwise it is discarded. Any ads after the first are ignored.
        if (list.size() > 0 && user.canReShowSplashAd) {
            UserModel.getInstance().mTTFeedAd = (TTFeedAd) list.get(0);
        }
    }
}
