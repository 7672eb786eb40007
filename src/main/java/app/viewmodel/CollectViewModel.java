/*
 * Holds only the LiveData fields the card-collecting screens observe and starts no request itself,
 * so callers pass these fields to their own requests. collectData and giftData take the loaded
 * data, actionData takes the answer string of an action, and collectError takes the failures.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.activity.vo.CollectGiftModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;

/**
 * Card collecting: the user's collection (null when none runs), the gifts to collect for, and the
 * answer to a start, master card, stop or exchange (collectError gets every answer).
 */
public class CollectViewModel extends ApiViewModel {
    public final MediatorLiveData<CollectGiftModel> collectData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> collectError = new MutableLiveData<>();
    public final MediatorLiveData<List<CheckInCelllModel>> giftData = new MediatorLiveData<>();
    public final MediatorLiveData<String> actionData = new MediatorLiveData<>();
}
