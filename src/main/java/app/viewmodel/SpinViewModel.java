/*
 * Holds the LiveData the wheel screen observes and has no request methods of its own. The prize
 * list and the draw each have a result field and a separate error field, so a failed draw reaches
 * drawError and never drawInfoError.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;

/** The lucky wheel: its prizes and each draw. */
public class SpinViewModel extends ApiViewModel {
    public final MediatorLiveData<List<DrawTakeModel>> drawInfoData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> drawInfoError = new MutableLiveData<>();
    public final MediatorLiveData<DrawTakeModel> drawResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> drawError = new MutableLiveData<>();
}
