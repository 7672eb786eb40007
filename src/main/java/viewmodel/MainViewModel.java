/*
 * Holds the version check's answer and its error, plus state about the update dialog.
 */
package viewmodel;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.VersionControl;

import app.ui2.ApiViewModel;

/** The main screen's version check and the update dialog it may keep showing. */
public class MainViewModel extends ApiViewModel {
    public final MediatorLiveData<VersionControl> versionData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
    /**
     * Plain fields, not LiveData, so setting them notifies nobody; versionModal stays null until a
     * dialog is stored.
     */
    public boolean showVersionModal = false;
    public DialogFragment versionModal;
}
