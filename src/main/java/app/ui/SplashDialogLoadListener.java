/*
 * Connects the ad SDK's splash callbacks to SplashAdDialog. Both failure paths set
 * canReShowSplashAd and dismiss the dialog. A successful render stores the ad on the dialog and
 * shows it in the dialog's splash container. A finished load only logs, because showing waits for
 * the render callback.
 */
package app.ui;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.st.pf.common.vo.UserModel;

import app.log.Logger;

/**
 * Handles splash load results for SplashAdDialog.
 */
public final class SplashDialogLoadListener implements TTAdNative.CSJSplashAdListener {
    public final CSJSplashAd.SplashAdListener adListener;
    public final SplashAdDialog dialog;

    /**
     * Takes a WeakDialogSplashAdListener but stores it as the SDK's SplashAdListener type, which
     * is what setSplashAdListener later receives.
     */
    public SplashDialogLoadListener(SplashAdDialog dialog, WeakDialogSplashAdListener adListener) {
        this.dialog = dialog;
        this.adListener = adListener;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadFail(CSJAdError adError) {
        adError.getCode();
        adError.getMsg();
        Logger.debug();

        // On load or render failure the splash block is lifted before dismissing, so a later
        // splash can still appear.
        UserModel.getInstance().canReShowSplashAd = true;
        dialog.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        Logger.debug();
        // A null ad leaves the dialog open with nothing shown.
        if (ad == null) {
            return;
        }
        // The ad is stored on the dialog before it is shown, so the dialog holds the ad it
        // displays.
        dialog.splashAd = ad;
        Logger.debug();
        // The view is placed in the container before the close listener is attached.
        dialog.splashAd.showSplashView(dialog.binding.splashContainer);
        dialog.splashAd.setSplashAdListener(adListener);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError adError) {
        adError.getMsg();
        Logger.debug();
        // Handled the same way as a load failure, and the ad passed in is never shown.
        UserModel.getInstance().canReShowSplashAd = true;
        dialog.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadSuccess() {
        Logger.debug();
    }
}
