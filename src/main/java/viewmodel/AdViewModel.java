/*
 * Holds one MediatorLiveData for each kind of ad answer, plus errorData. Only the open ad has a
 * request method here; it pipes postAdOpen into openAdData through AdUtils.request, so the result
 * and any failure arrive on separate streams.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.AdOpenDTOModel;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.AdsModel;
import com.st.pf.common.vo.AdsResultModel;
import com.st.pf.common.vo.AdsRewardModel;
import com.st.pf.common.vo.AppInitInfoModel;

import util.AdUtils;

import app.ui2.ApiViewModel;

/** Ad configuration from the backend: open (splash), feed and reward ads, and app init. */
public class AdViewModel extends ApiViewModel {
    public final MediatorLiveData<AdsModel> openAdData = new MediatorLiveData<>();
    public final MediatorLiveData<AppInitInfoModel> appInitData = new MediatorLiveData<>();
    public final MediatorLiveData<AdsFeedModel> feedAdData = new MediatorLiveData<>();
    public final MediatorLiveData<AdsRewardModel> adLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<AdsResultModel> rewardLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<AdsFeedModel> feedLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<AdsResultModel> resultLiveData = new MediatorLiveData<>();
    /**
     * Typed Object, so observers must cast what arrives.
     */
    public final MediatorLiveData<Object> adData = new MediatorLiveData<>();
    /**
     * A MutableLiveData, not a mediator, because AdUtils.request takes it as the error sink that
     * receives the whole APIResponse.
     */
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
    /** AdPreloader's feed and reward configs, kept apart from the presenter's. */
    public final MediatorLiveData<AdsFeedModel> feedLoader = new MediatorLiveData<>();
    public final MediatorLiveData<AdsRewardModel> rewardAdLoader = new MediatorLiveData<>();

    /** Asks the backend for the open (splash) ad configuration. */
    public final void requestOpenAd(AdOpenDTOModel dto) {
        // Nothing is sent until openAdData has an active observer; each call attaches the LiveData
        // that postAdOpen returns as a new source.
        AdUtils.request(openAdData, getOldApi().postAdOpen(dto), errorData);
    }
}
