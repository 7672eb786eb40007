/*
 * Reacts to an AdsModel update by starting a splash ad load on an OpenAdsActivity (kind 0) or on a
 * SplashAdDialog (any other kind). A null model means there is no ad: canReShowSplashAd is set and
 * the screen is closed. Otherwise splashadid is copied to the user and the owner, initSplashAd
 * runs, and the ad load starts.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.st.pf.app.view.OpenAdsActivity;
import com.st.pf.common.vo.AdsModel;
import com.st.pf.common.vo.UserModel;

public final class AdModelObserver implements Observer {
    public final int kind;
    /**
     * Holds an OpenAdsActivity when kind is 0 and a SplashAdDialog otherwise; any other type makes
     * the cast in onChanged fail.
     */
    public final Object target;
    public final UserModel user;

    public AdModelObserver(Object object, UserModel model, int type) {
        kind = type;
        target = object;
        user = model;
    }

    @Override
    public void onChanged(Object value) {
        UserModel userModel = user;
        Object owner = target;
        switch (kind) {
            case 0:
                final OpenAdsActivity activity = (OpenAdsActivity) owner;
                AdsModel adsModel = (AdsModel) value;
                if (adsModel == null) {
                    // The discarded getClass() call throws only if activity is null.
                    activity.getClass();
                    UserModel.getInstance().canReShowSplashAd = true;
                    activity.finish();
                    return;
                }
                activity.getClass();
                String adId = adsModel.splashadid;
                userModel.splashAdId = adId;
                activity.adCodeId = adId;
                activity.initSplashAd();
                WeakSplashAdListener adListener = new WeakSplashAdListener(activity);
                // 3500 is the load timeout in milliseconds; the load listener attaches adListener
                // once the ad renders.
                activity.adNative.loadSplashAd(activity.adSlot, new SplashAdLoadListener(activity, adListener), 3500);
                return;
            default:
                SplashAdDialog dialog = (SplashAdDialog) owner;
                AdsModel dialogAdsModel = (AdsModel) value;
                dialog.getClass();
                if (dialogAdsModel == null) {
                    userModel.canReShowSplashAd = true;
                    dialog.dismiss();
                    return;
                }
                String dialogAdId = dialogAdsModel.splashadid;
                userModel.splashAdId = dialogAdId;
                dialog.codeId = dialogAdId;
                dialog.initSplashAd();
                WeakDialogSplashAdListener dialogAdListener = new WeakDialogSplashAdListener(dialog);
                dialog.adNative.loadSplashAd(dialog.adSlot, new SplashDialogLoadListener(dialog, dialogAdListener), 3500);
        }
    }
}
