/*
 * Keeps a separate game list for each of the two home screens, so each observes its own copy.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.home.vo.HomeGameListCellModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;

/** The home screens' game list (postSkinGames): tabList for HomeView, homeData for HomeNewFragment. */
public class HomeViewModel extends ApiViewModel {
    public final MediatorLiveData<List<HomeGameListCellModel>> tabList = new MediatorLiveData<>();
    public final MediatorLiveData<List<HomeGameListCellModel>> homeData = new MediatorLiveData<>();
    /**
     * extra and resultHandler are error sinks that AdUtils.request fills with a whole APIResponse;
     * HomeHeaderClickListener sends homeData's reload failures to resultHandler.
     */
    public final MutableLiveData<APIResponse> extra = new MutableLiveData<>();
    public final MutableLiveData<APIResponse> resultHandler = new MutableLiveData<>();
}
