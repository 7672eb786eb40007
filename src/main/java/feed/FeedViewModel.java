/*
 * The constructor sends the request, so each new instance asks once and nothing here asks again.
 * It passes the postAdFeed call to AdUtils.request together with advertData for the ad and
 * errorData for failures.
 */
package feed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.UserModel;

import app.ui2.ApiViewModel;
import util.AdUtils;

/** The feed ad shown on the activity tab: its slot is asked for as soon as the tab is made. */
public class FeedViewModel extends ApiViewModel {
    public final MediatorLiveData<AdsFeedModel> advertData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();

    public FeedViewModel() {
        AdsFeedDTOModel dto = new AdsFeedDTOModel();
        dto.mode = "FEED";
        dto.type = "GROMORE";
        dto.scene = "DEFAULT";
        // Read from the UserModel singleton at construction; a later change there doesn't reach
        // this request.
        dto.packageName = UserModel.getInstance().packageName;
        AdUtils.request(advertData, getOldApi().postAdFeed(dto), errorData);
    }
}
