/*
 * Receives the splash ad's load and render results for OpenAdsActivity. Either failure sets
 * canReShowSplashAd on the shared UserModel and finishes the activity. A successful render stores
 * the ad on the activity, shows it in the splash container and attaches the close listener. A load
 * success only traces, since display happens in onSplashRenderSuccess.
 */
package app.ui;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.st.pf.app.view.OpenAdsActivity;
import com.st.pf.common.vo.UserModel;

import app.log.Logger;

public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    public final OpenAdsActivity activity;
    public final CSJSplashAd.SplashAdListener adListener;

    public SplashAdLoadListener(OpenAdsActivity openAdsActivity, WeakSplashAdListener weakSplashAdListener) {
        activity = openAdsActivity;
        adListener = weakSplashAdListener;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        error.getCode();
        error.getMsg();
        Logger.trace();
        OpenAdsActivity openAdsActivity = activity;
        openAdsActivity.getClass();
        UserModel.getInstance().canReShowSplashAd = true;
        openAdsActivity.finish();
    }

    @Override
    public void onSplashLoadSuccess() {
        Logger.trace();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        error.getMsg();
        Logger.trace();
        OpenAdsActivity adsActivity = activity;
        adsActivity.getClass();
        UserModel.getInstance().canReShowSplashAd = true;
        adsActivity.finish();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
        Logger.trace();
        // A null ad is ignored without finishing, so the activity stays open.
        if (splashAd == null) {
            return;
        }
        OpenAdsActivity adsActivity = activity;
        adsActivity.splashAd = splashAd;
        Logger.trace();
        adsActivity.splashAd.showSplashView(adsActivity.binding.splashContainer);
        // The listener is attached after showSplashView; it is the weak-reference one
        // AdModelObserver passed in, which finishes the activity on close.
        adsActivity.splashAd.setSplashAdListener(adListener);
    }
}
