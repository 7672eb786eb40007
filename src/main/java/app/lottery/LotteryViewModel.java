/*
 * loadRewards posts the scene in an ExSkinDTOModel and passes rewardData and rewardError to
 * AdUtils.request as the targets for the result and the failure.
 */
package app.lottery;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activite.vo.ExSkinDTOModel;
import com.st.pf.app.activite.vo.SkinExchangeModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;
import util.AdUtils;

/** The recent winners of an activity (its scene), for the activity's marquee. */
public class LotteryViewModel extends ApiViewModel {
    public final MediatorLiveData<List<SkinExchangeModel>> rewardData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> rewardError = new MutableLiveData<>();

    /**
     * Each call builds a fresh request body, and a null scene is passed on as it is.
     */
    public final void loadRewards(String scene) {
        ExSkinDTOModel dto = new ExSkinDTOModel();
        dto.scene = scene;
        AdUtils.request(rewardData, getOldApi().postExSkinList(dto), rewardError);
    }
}
