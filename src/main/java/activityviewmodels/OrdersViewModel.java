package activityviewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activite.vo.OrdersModel;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** A page of show-off posts. */
public class OrdersViewModel extends ApiViewModel {
    public final MediatorLiveData<PageListModel<OrdersModel>> orders = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();
}
