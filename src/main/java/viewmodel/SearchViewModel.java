/*
 * Both searches land in the same searchData, so the screen reads its page there whichever kind it
 * asked for, and failures arrive whole in errorData.
 */
package viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.home.vo.HomeListCellModel;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.common.api.APIResponse;

import app.ui2.ApiViewModel;

/** One page of skins (postSkinPage): a search by title, or one game's list. */
public class SearchViewModel extends ApiViewModel {
    public final MediatorLiveData<PageListModel<HomeListCellModel>> searchData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
}
