/*
 * Carries the device login's answer as a String in loginData, with a failed answer's whole
 * APIResponse in errorData.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** The launcher's device login. */
public class InitViewModel extends ApiViewModel {
    public final MediatorLiveData<String> loginData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
}
