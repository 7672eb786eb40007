/*
 * Drives a RewardPresenter's reward ad flow from two LiveData streams, chosen by kind. Kind 0
 * receives the server's reward ad configuration. Once per request marked by rewardRequested, it
 * starts an SDK reward video load handled by RewardVideoLoadListener. Any other kind receives the
 * result of a reported reward. Once per finished video, it logs the attribution event, posts
 * EventGotoCreateTab and fills the presenter's dialog fields before showing the reward dialog.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.st.pf.common.vo.AdsResultModel;
import com.st.pf.common.vo.AdsRewardModel;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.UserModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.dialog.LoadingDialog;
import app.ui2.BaseActivity;
import app.events.EventBusHolder;
import app.log.Logger;

public final class RewardObserver implements Observer {
    public final int kind;
    public final RewardPresenter host;
    public final BaseActivity activity;

    public RewardObserver(RewardPresenter host, BaseActivity activity, int kind) {
        this.kind = kind;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AdsRewardModel model = (AdsRewardModel) o;
                LoadingDialog loadingDialog = host.loadingDialog;
                // A null configuration ends the attempt, and only the dialog is dismissed.
                if (model == null) {
                    loadingDialog.dismiss();
                } else {
                    // With preloading on and no visible loading wanted, the dialog closes now;
                    // otherwise it stays until the video shows or the load fails.
                    if (UserModel.getInstance().canPreLoadAds && !host.showLoading) {
                        loadingDialog.dismiss();
                    }
                    // The flag is consumed, so a repeated configuration value does not start a
                    // second load for the same request.
                    if (host.rewardRequested) {
                        Logger.trace();
                        host.rewardRequested = false;
                        UserModel userModel = UserModel.getInstance();
                        // The global key is replaced only when the presenter holds no ad, so a
                        // held ad keeps its own key.
                        if (host.rewardVideoAd == null) {
                            userModel.rewardAdKey = model.adKey;
                        }
                        // tipText carries the ad key: RewardVideoLoadListener maps the loaded ad
                        // to it, and onAdClose restores it as rewardAdKey.
                        host.tipText = model.adKey;
                        host.userId = model.userId;
                        Logger.trace();
                        String adid = model.adid;
                        UserModel.getInstance().loadingTTReward = true;
                        TTAdSdk.getAdManager().createAdNative(activity)
                                .loadRewardVideoAd(new AdSlot.Builder()
                                        .setCodeId(adid)
                                        .setUserID(String.valueOf(host.userId))
                                        .setOrientation(1)
                                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                                .setExtraObject("gromoreExtra", host.tipText)
                                                .build())
                                        .build(), new RewardVideoLoadListener(host, activity));
                    } else {
                        Logger.trace();
                    }
                }
                return;
            }
            default: {
                AdsResultModel model = (AdsResultModel) o;
                // The dialog is dismissed for every result, including null or unexpected ones.
                host.loadingDialog.dismiss();
                // finished is set by onAdClose after a verified reward, so clearing it here allows
                // one dialog per reported video.
                if (model != null && host.finished) {
                    host.finished = false;
                    String attributionEvent = model.attributionEvent;
                    // The event is sent only when the server names one, with the event name and
                    // the presenter's ad key as properties.
                    if (attributionEvent != null && !attributionEvent.isEmpty()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("attributionEvent", model.attributionEvent);
                            object.put("adKey", host.tipText);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        AppLog.onEventV3(model.attributionEvent, object);
                    }
                    EventBusHolder.getInstance().post(new EventGotoCreateTab());
                    host.title = "\u606d\u559c\u83b7\u5f97";
                    // The result dialog keeps its score line whatever an exchange check set before.
                    host.dialogType = 0;
                    host.scoreMessage = model.rewardName;
                    RewardPopupInfo info = new RewardPopupInfo();
                    // Amount 5 is the default. "SKIN" results use amount 8 and the result's own
                    // busId.
                    info.amount = 5;
                    info.busId = host.busId;
                    // A "SKIN" result also shows its reward name. A repeatable scene without a
                    // skin gets closable set and a cancel text. Anything else gets a single
                    // acknowledgement button.
                    if (model.type.equals("SKIN")) {
                        info.amount = 8;
                        info.busId = model.busId;
                        info.rewardName = model.rewardName;
                        host.buttonText = "\u9a6c\u4e0a\u9886\u53d6";
                    } else if (host.repeatable) {
                        host.buttonText = "\u7ee7\u7eed\u83b7\u53d6";
                        info.closable = true;
                        info.cancelText = "\u4ee5\u540e\u518d\u8bf4";
                    } else {
                        host.buttonText = "\u6211\u77e5\u9053\u4e86";
                    }
                    // The dialog receives the presenter's scene type.
                    info.type = host.sceneType;
                    host.showImmediateRewardDialog(activity, info);
                }
                return;
            }
        }
    }
}
