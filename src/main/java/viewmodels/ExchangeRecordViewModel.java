/*
 * Gathers several screens' answers in one view model, each data stream typed to its answer, with
 * APIResponse error sinks beside them.
 */
package viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.app.me.vo.ContactsModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** Exchange records, one exchange's detail, the customer-service contact and the result of an exchange. */
public class ExchangeRecordViewModel extends ApiViewModel {
    /**
     * Typed Object, so the exchange's answer must be cast by its observer.
     */
    public final MediatorLiveData<Object> exchangeResult = new MediatorLiveData<>();
    /** The exchanges a show-off post can be made from. */
    public final MediatorLiveData<PageListModel<ExchangeRecordModel>> recordsLiveData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorLiveData = new MutableLiveData<>();
    /**
     * Same type as recordsLiveData but a separate stream, so the records list and the show-off
     * picker never see each other's pages.
     */
    public final MediatorLiveData<PageListModel<ExchangeRecordModel>> records = new MediatorLiveData<>();
    public final MediatorLiveData<SkinExchangeDetailModel> orderDetail = new MediatorLiveData<>();
    public final MediatorLiveData<ContactsModel> contacts = new MediatorLiveData<>();
    /**
     * errorLiveData and errorMessage are separate error sinks, so each screen observes only its
     * own failures.
     */
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();
}
