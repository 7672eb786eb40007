/*
 * Keeps sending feedback and listing it apart, so a failed page load reaches errorMessage and
 * never the submit screen's status.
 */
package viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.me.vo.FeedbackListModel;
import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** A feedback sent (postFeedback, answer in status) and the pages of my feedback (postFeedbackPage). */
public class FeedbackViewModel extends ApiViewModel {
    /**
     * Null when the server's code is not 200, as AdUtils.request forwards it; the details then sit
     * in status.
     */
    public final MediatorLiveData<String> submitResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> status = new MutableLiveData<>();
    public final MediatorLiveData<PageListModel<FeedbackListModel>> records = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();
}
