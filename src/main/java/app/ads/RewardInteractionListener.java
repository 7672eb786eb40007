/*
 * Follows a shown reward video for a RewardPresenter and reports a verified reward to the server
 * when the video closes. onRewardArrived sets the presenter's requesting flag, and onAdClose reads
 * it. It restores the ad key recorded for the ad, gathers eCPM details from the mediation manager
 * and posts an AdsResultDTOModel to the view model's rewardLiveData. Setting finished before the
 * post lets RewardObserver act on that result. Apart from onAdShow, the callbacks without a body
 * do nothing.
 */
package app.ads;

import util.AdUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.st.pf.common.vo.AdsResultDTOModel;
import com.st.pf.common.vo.EcpmModel;
import com.st.pf.common.vo.UserModel;

import viewmodel.AdViewModel;
import app.util.NameTables;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardPresenter host;

    public RewardInteractionListener(RewardPresenter host) {
        this.host = host;
    }

    @Override
    public final void onAdShow() {
        // The loading dialog stays up until the video is on screen.
        host.loadingDialog.dismiss();
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onAdClose() {
        UserModel userModel = UserModel.getInstance();
        // Looks up the key recorded when this ad was cached, then drops the entry so closed ads do
        // not stay in the map.
        userModel.rewardAdKey = UserModel.getInstance().mapAdToAdKey.get(host.rewardVideoAd);
        UserModel.getInstance().mapAdToAdKey.remove(host.rewardVideoAd);
        RewardPresenter presenter = host;
        // requesting is true only after onRewardArrived saw a verified reward; otherwise the close
        // sends no report.
        if (presenter.requesting) {
            int sceneType = presenter.sceneType;
            long busId = presenter.busId;
            MediationBaseManager manager = presenter.rewardVideoAd.getMediationManager();
            EcpmModel ecpm = null;
            // ecpm stays null when the mediation manager or its show info is missing, and the
            // report is still sent.
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                if (showEcpm != null) {
                    ecpm = new EcpmModel();
                    ecpm.abTestId = showEcpm.getAbTestId();
                    ecpm.channel = showEcpm.getChannel();
                    // Concatenating with an empty string turns these values into text; a null
                    // becomes "null".
                    ecpm.customData = showEcpm.getCustomData() + "";
                    ecpm.customSdkName = showEcpm.getCustomSdkName();
                    ecpm.ecpm = showEcpm.getEcpm();
                    ecpm.errorMsg = showEcpm.getErrorMsg();
                    ecpm.reqBiddingType = showEcpm.getReqBiddingType() + "";
                    ecpm.requestId = showEcpm.getRequestId();
                    ecpm.ritType = showEcpm.getRitType();
                    ecpm.scenarioId = showEcpm.getScenarioId();
                    ecpm.sdkName = showEcpm.getSdkName();
                    ecpm.segmentId = showEcpm.getSegmentId();
                    ecpm.slotId = showEcpm.getSlotId();
                    ecpm.subChannel = showEcpm.getSubChannel();
                }
            }
            AdsResultDTOModel dto = new AdsResultDTOModel();
            UserModel model = UserModel.getInstance();
            dto.adKey = model.rewardAdKey;
            dto.ecpm = ecpm;
            dto.type = "MOTI";
            // The scene is sent as the name NameTables gives for the presenter's scene type.
            dto.scene = NameTables.sceneName(sceneType);
            dto.busId = busId;
            // Shows the loading dialog while the result is posted and clears canReShowSplashAd;
            // RewardVideoLoadListener sets it true again after a load error.
            if (presenter.activityRef != null) {
                ((FragmentActivity) presenter.activityRef.get()).getSupportFragmentManager();
                presenter.loadingDialog.show();
                model.canReShowSplashAd = false;
            }
            // RewardObserver handles the result only while this flag is set, and then clears it.
            presenter.finished = true;
            AdViewModel vm = presenter.viewModel;
            AdUtils.request(vm.rewardLiveData, vm.getOldApi().postAdResult(dto), vm.errorData);
        }

        // Clearing the held ad makes RewardVideoLoadListener show the next newly loaded ad instead
        // of this closed one.
        host.rewardVideoAd = null;

        // This runs last, so rewardAdKey ends up as the presenter's tipText even when a key was
        // read from the map above.
        UserModel.getInstance().rewardAdKey = host.tipText;
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onVideoError() {
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
    }

    @Override
    public final void onRewardArrived(boolean rewardVerify, int type, Bundle rewardBundle) {
        // The flag is reset and then set again, so requesting ends true only for a verified
        // reward.
        host.requesting = false;
        if (rewardVerify) {
            host.requesting = true;
        }
    }

    @Override
    public final void onSkippedVideo() {
    }
}
