/*
 * Holds only LiveData fields and sends no request itself, so each field is filled by whoever posts
 * to it and read by the screens that observe it. The Mediator fields can also merge other LiveData
 * sources.
 */
package activityviewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activite.vo.OrdersModel;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** Show-off posts: a page of them (the show-off tab's and the me tab's), and the answer to a new one. */
public class OrdersViewModel extends ApiViewModel {
    public final MediatorLiveData<PageListModel<OrdersModel>> ordersLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<String> addLiveData = new MediatorLiveData<>();
    /**
     * Failures arrive as APIResponse objects rather than as plain strings.
     */
    public final MutableLiveData<APIResponse> errorLiveData = new MutableLiveData<>();
    /** The me tab's page of posts. */
    public final MediatorLiveData<PageListModel<OrdersModel>> orders = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();
}
