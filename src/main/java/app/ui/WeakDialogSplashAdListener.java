/*
 * Forwards a splash ad's events to a SplashAdDialog it holds only weakly. Only the close event
 * acts: it sets UserModel's canReShowSplashAd and dismisses the dialog. Show and click are
 * ignored.
 */
package app.ui;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.WeakReference;

/**
 * Holds the dialog weakly so the ad SDK's reference to this listener does not keep the dialog
 * alive.
 */
public final class WeakDialogSplashAdListener implements CSJSplashAd.SplashAdListener {
    /**
     * The garbage collector may clear this once nothing else holds the dialog, so every use checks
     * get() for null.
     */
    public final WeakReference<SplashAdDialog> dialogRef;

    public WeakDialogSplashAdListener(SplashAdDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdClose(CSJSplashAd ad, int fromType) {
        WeakReference weakReference = this.dialogRef;
        // If the dialog is already gone, close does nothing and the splash block flag stays as it
        // was.
        if (weakReference.get() != null) {
            // The flag is set before the dismissal, so it is already true by the time the dialog
            // goes away.
            UserModel.getInstance().canReShowSplashAd = true;
            ((SplashAdDialog) weakReference.get()).dismiss();
        }

    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdClick(CSJSplashAd ad) {
    }
}
