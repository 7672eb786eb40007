package viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.UserGetInfo;

import util.AdUtils;

import app.ui2.ApiViewModel;

/** The user's card: profile and points. */
public class HomeCardViewModel extends ApiViewModel {
    public final MediatorLiveData<UserGetInfo> cardData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();

    public final void loadCard() {
        AdUtils.request(cardData, getOldApi().getUserInfo(), errorData);
    }
}
