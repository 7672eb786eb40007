/*
 * Keeps one LiveData per backend answer for the fortress screens and starts each request through
 * AdUtils.request, giving it the target field and errorData for failures. showRefusals observes
 * errorData and callback, so any answer whose code is not 200 shows its message. A screen gets its
 * own instance from ViewModelProvider, calls showRefusals once with its view lifecycle owner, and
 * then calls a load, draw or synthesize method; it observes the matching field for the result.
 * loadDraws starts two requests, one filling the draw count and one the record list.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activite.vo.BasementDrawMainModel;
import com.st.pf.app.activite.vo.BasementDrawRecoardModel;
import com.st.pf.app.activite.vo.BasementDrawResultModel;
import com.st.pf.app.activite.vo.BasementFragMainModel;
import com.st.pf.app.activite.vo.BasementMainModel;
import com.st.pf.app.activite.vo.BasementPunchBackModel;
import com.st.pf.app.activite.vo.BasementPunchModel;
import com.st.pf.app.activite.vo.BasementResultMainModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;
import util.AdUtils;

/**
 * The fortress screens' data: the build race (step one), the fragment draws (step two) and the
 * skin's puzzle and synthesis (step three).
 */
public class BasementViewModel extends ApiViewModel {
    public final MediatorLiveData<BasementMainModel> mainData = new MediatorLiveData<>();
    public final MediatorLiveData<BasementFragMainModel> skinInfoData = new MediatorLiveData<>();
    public final MediatorLiveData<BasementDrawResultModel> fortSuccessData = new MediatorLiveData<>();
    public final MediatorLiveData<BasementResultMainModel> fortFinishData = new MediatorLiveData<>();
    public final MediatorLiveData<BasementResultMainModel> resetTimeData = new MediatorLiveData<>();
    public final MediatorLiveData<BasementPunchModel> mainStateData = new MediatorLiveData<>();
    /**
     * Takes the failure answer of every load, draw and synthesis request started here.
     */
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
    /** The punch answer and its response (BasementTipsClickListener passes them to AdUtils.request). */
    public final MediatorLiveData<BasementPunchBackModel> context = new MediatorLiveData<>();
    /**
     * Watched together with errorData by showRefusals, using the same non-200 rule.
     */
    public final MutableLiveData<APIResponse> callback = new MutableLiveData<>();
    /**
     * The remaining draw count for step two, filled by loadDraws.
     */
    public final MediatorLiveData<BasementDrawResultModel> drawResultData = new MediatorLiveData<>();
    /**
     * The fragments drawn so far, filled by loadDraws from the join id rather than the fortress
     * id.
     */
    public final MediatorLiveData<List<BasementDrawRecoardModel>> recordsData = new MediatorLiveData<>();
    /**
     * The answer to one draw; step two shows the fragment it holds and then reloads the draws.
     */
    public final MediatorLiveData<BasementDrawMainModel> drawData = new MediatorLiveData<>();
    /**
     * The message returned for a synthesis; step three shows it and loads the skin again.
     */
    public final MediatorLiveData<String> synthData = new MediatorLiveData<>();

    /** Shows the backend's message for each refused request (a refused punch, draw or synthesis). */
    public final void showRefusals(LifecycleOwner owner) {
        // Both observers are tied to owner and go away with it, so a screen calls this once for
        // each view it creates.
        errorData.observe(owner, this::showRefusal);
        callback.observe(owner, this::showRefusal);
    }

    private void showRefusal(APIResponse response) {
        // A null answer, or one with code 200, shows nothing; an answer with code 500 shows its
        // message.
        if (response != null && response.getCode() != 200L) {
            AdUtils.showMessage(response.getMsg());
        }
    }

    public final void loadFortress(long fortressId) {
        AdUtils.request(mainData, getOldApi().getFortress(fortressId), errorData);
    }

    public final void loadDraws(long fortressId, long fortressJoinId) {
        // Both requests share errorData, so a failure of either one is shown the same way.
        AdUtils.request(drawResultData, getOldApi().getFortressDrawResult(fortressId), errorData);
        AdUtils.request(recordsData, getOldApi().getFortressDrawRecords(fortressJoinId), errorData);
    }

    public final void draw(long fortressId) {
        AdUtils.request(drawData, getOldApi().postFortressDraw(fortressId), errorData);
    }

    public final void loadSkin(long skinId) {
        AdUtils.request(skinInfoData, getOldApi().getFortressFrag(skinId), errorData);
    }

    public final void synthesize(long fortressId) {
        AdUtils.request(synthData, getOldApi().postFortressSynth(fortressId), errorData);
    }
}
