/*
 * Carries the list of draw sessions in rewardData, with a failed request's whole APIResponse in
 * loadState rather than in an error-named field.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activity.vo.ZeroLuckyRewardModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;

/** The zero-yuan draw's sessions (postLuckyList). */
public class RewardViewModel extends ApiViewModel {
    public final MediatorLiveData<List<ZeroLuckyRewardModel>> rewardData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> loadState = new MutableLiveData<>();
}
