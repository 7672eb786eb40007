/*
 * updateResult carries the update's String answer and updateError the whole APIResponse, so the
 * screen can read a failed answer from updateError.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** The personal info screen's profile update (updateUser) and its whole answer. */
public class UserInfoViewModel extends ApiViewModel {
    public final MediatorLiveData<String> updateResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> updateError = new MutableLiveData<>();
}
