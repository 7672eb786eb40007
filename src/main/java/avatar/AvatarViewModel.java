/*
 * Holds only the two LiveData fields; callers start the upload request with these as its result
 * and error targets.
 */
package avatar;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** The avatar upload (uploadOss): the URL the server keeps the image under, and its whole answer. */
public class AvatarViewModel extends ApiViewModel {
    public final MediatorLiveData<String> uploadResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();
}
