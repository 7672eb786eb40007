/*
 * Receives the splash ad's load and render results for the launcher. A load success only logs,
 * because the ad is shown once it renders. A render success stores the ad on the activity, shows
 * it and hands it the navigator listener. Any failure goes straight to the main tab.
 */
package app.ui2;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.st.pf.common.basic.LauncherActivity;

import app.log.Logger;

/**
 * Any load or render failure sends the user straight to the main tab.
 */
public final class LauncherSplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final LauncherActivity activity;
    /**
     * Set from a SplashAdNavigator and attached to the ad once it has rendered.
     */
    public final CSJSplashAd.SplashAdListener listener;

    public LauncherSplashLoadListener(LauncherActivity activity, SplashAdNavigator listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onSplashLoadSuccess() {
        Logger.log();
    }

    @Override
    public final void onSplashLoadFail(final CSJAdError error) {
        error.getCode();
        error.getMsg();
        Logger.log();
        activity.jumpToMainTab();
    }

    @Override
    public final void onSplashRenderSuccess(final CSJSplashAd splashAd) {
        Logger.log();
        // A null ad on render success returns without showing anything or jumping.
        if (splashAd == null) {
            return;
        }
        // The ad is kept on the activity so the activity holds it after this callback returns.
        activity.splashAd = splashAd;
        Logger.log();
        activity.splashAd.showSplashView(activity.binding.splashContainer);
        // listener is the SplashAdNavigator passed in, which opens the main tab when the ad
        // closes.
        activity.splashAd.setSplashAdListener(listener);
    }

    @Override
    public final void onSplashRenderFail(final CSJSplashAd splashAd, final CSJAdError error) {
        error.getMsg();
        Logger.log();
        activity.jumpToMainTab();
    }
}
