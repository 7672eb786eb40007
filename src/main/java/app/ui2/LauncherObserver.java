/*
 * Handles launcher LiveData results, with type choosing how each value is read. Type 0 takes the
 * ad configuration: with data, it initializes the ad SDK once per process, stores the splash ad id
 * and starts the splash steps. Type 1 starts AppLog attribution once, using the id from the init
 * info. Any other type takes a user id result. launchState is shared between paths: a null ad
 * result and each user id result lower it, and only a decrement that reaches zero or below
 * schedules the jump to the main tab.
 */
package app.ui2;

import util.AdUtils;

import androidx.lifecycle.Observer;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.st.pf.common.basic.LauncherActivity;
import com.st.pf.common.vo.AdsModel;
import com.st.pf.common.vo.AppInitInfoModel;
import com.st.pf.common.vo.UserModel;

import app.adsdk.AdsConfigState;
import app.adsdk.AppLogDataObserver;
import app.adsdk.TTAdInitCallback;

import app.tracking.LoggingCallbacks;

public final class LauncherObserver implements Observer {
    public final int type;
    public final LauncherActivity activity;

    public LauncherObserver(LauncherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                final AdsModel adsModel = (AdsModel) o;
                if (adsModel == null) {
                    // Example: with launchState 2, a first null result lowers it to 1 and returns;
                    // a later decrement to 0 schedules the main-tab step after one second.
                    if (--activity.launchState > 0) return;
                    activity.handler.postDelayed(new LauncherStepRunnable(activity, 1), 1000L);
                } else {
                    AdsConfigState.appId = adsModel.appid;
                    // The static flag keeps the SDK from being initialized again when this
                    // observer fires again or a new launcher creates another observer.
                    if (!AdsConfigState.sdkInitialized) {
                        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
                        userInfo.setChannel("APP_STORE");
                        // Uses a texture view, allows notifications, turns debug off, runs in a
                        // single process, and enables mediation with the APP_STORE channel for
                        // user segmentation.
                        TTAdSdk.init(activity, new TTAdConfig.Builder().appId(AdsConfigState.appId).useTextureView(true).allowShowNotify(true).debug(false).directDownloadNetworkType(4, 3).supportMultiProcess(false).useMediation(true).setMediationConfig(new MediationConfig.Builder().setMediationConfigUserInfoForSegment(userInfo).build()).build(), new TTAdInitCallback());
                        // The flag is set right after init is called, not in the init callback, so
                        // a second result can't start another init while the first is still
                        // running.
                        AdsConfigState.sdkInitialized = true;
                    }
                    activity.codeId = adsModel.splashadid;
                    UserModel.getInstance().splashAdId = adsModel.splashadid;
                    // A non-null ad config leaves launchState alone; it starts the ad-ready
                    // polling of LauncherStepRunnable one second later.
                    activity.handler.postDelayed(new LauncherStepRunnable(activity, 2), 1000L);
                }
                break;
            }
            case 1: {
                final AppInitInfoModel appInitInfoModel = (AppInitInfoModel) o;
                // A null init info is ignored, which leaves AppLog uninitialized.
                if (appInitInfoModel != null) {
                    final String csjAppLogId = appInitInfoModel.csjAppLogId;

                    // AdUtils.initialized limits AppLog.init to one call per process.
                    if (!AdUtils.initialized) {
                        final InitConfig config = new InitConfig(csjAppLogId, "APP_STORE");
                        config.setUriConfig(0);

                        // 开启加密及数据压缩
                        AppLog.setEncryptAndCompress(true);
                        AppLog.setALinkListener(new LoggingCallbacks());

                        AppLog.addDataObserver(new AppLogDataObserver());
                        config.setAutoStart(true);
                        config.setAutoTrackEnabled(false);
                        config.enableDeferredALink();
                        // The options above are set on the config and AppLog before init, which is
                        // the point where they are applied.
                        AppLog.init(activity, config);
                        AppLog.setHeaderInfo("csj_attribution", 1);
                        AdUtils.initialized = true;
                    }
                }
                break;
            }
            default: {
                final String userId = (String) o;
                // Example: launchState 2, the first user id result makes it 1 with no jump; a
                // second decrement makes it 0 and posts the jump after 1000 ms.
                --activity.launchState;
                if (activity.launchState <= 0) {
                    activity.handler.postDelayed(new LauncherStepRunnable(activity, 0), 1000L);
                }
                break;
            }
        }
    }
}
