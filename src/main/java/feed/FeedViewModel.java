package feed;

import androidx.lifecycle.MediatorLiveData;

import com.st.pf.common.vo.AdsFeedModel;

import app.ui2.ApiViewModel;

/** The feed ad shown on the activity tab. */
public class FeedViewModel extends ApiViewModel {
    public final MediatorLiveData<AdsFeedModel> advertData = new MediatorLiveData<>();
}
