/*
 * Holds every user-related answer that the home, me and profile screens observe, each one a
 * MediatorLiveData fed by AdUtils.request with an APIResponse error sink. The load methods share
 * getUserInfo and getUserCountdown but feed separate streams, so HomeView's and HomeNewFragment's
 * copies of the profile and countdown never overwrite each other. No request is sent until its
 * target stream has an active observer.
 */
package viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.me.vo.DailyDatasModel;
import com.st.pf.app.me.vo.UserCountdownModel;
import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.UserGetInfo;
import com.st.pf.common.vo.UserLoginInfo;
import com.st.pf.app.me.vo.UserSignGift;

import java.util.List;

import util.AdUtils;

import app.ui2.ApiViewModel;

/** The user's card: profile and points. */
public class HomeCardViewModel extends ApiViewModel {
    public final MediatorLiveData<UserGetInfo> cardData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorData = new MutableLiveData<>();
    /** The home screens' profile and gift countdown: userInfo/countdownData (HomeView), profileData/countData (HomeNewFragment). */
    public final MediatorLiveData<UserGetInfo> userInfo = new MediatorLiveData<>();
    public final MediatorLiveData<UserCountdownModel> countdownData = new MediatorLiveData<>();
    public final MediatorLiveData<UserGetInfo> profileData = new MediatorLiveData<>();
    public final MediatorLiveData<UserCountdownModel> countData = new MediatorLiveData<>();
    public final MediatorLiveData<DailyDatasModel> dailyData = new MediatorLiveData<>();
    /**
     * stateData and resultHandler are error sinks; stateData takes the failures of loadProfile and
     * loadCount.
     */
    public final MutableLiveData<APIResponse> stateData = new MutableLiveData<>();
    public final MutableLiveData<APIResponse> resultHandler = new MutableLiveData<>();
    /** The profile screens' name or avatar update (updateUser) and avatar upload (uploadOss), each with its whole answer. */
    public final MediatorLiveData<String> updateResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> updateStatus = new MutableLiveData<>();
    public final MediatorLiveData<String> uploadResult = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> uploadError = new MutableLiveData<>();

    /** The me tab's sign-in state, sign-in gifts and daily tasks; its other panels have no source. */
    public final MediatorLiveData<UserLoginInfo> signInfo = new MediatorLiveData<>();
    public final MediatorLiveData<List<UserSignGift>> cards = new MediatorLiveData<>();
    public final MediatorLiveData<DailyDatasModel> tasks = new MediatorLiveData<>();
    /**
     * The untyped panels are Object streams, so observers cast whatever they receive.
     */
    public final MediatorLiveData<Object> levelInfo = new MediatorLiveData<>();
    public final MediatorLiveData<Object> noticeInfo = new MediatorLiveData<>();
    public final MediatorLiveData<Object> incomeInfo = new MediatorLiveData<>();
    public final MediatorLiveData<Object> overview = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> errorMessage = new MutableLiveData<>();

    /** Drops the profile shown so far, so that only the next answer fills it. */
    public final void reset() {
        // setValue runs observers at once and must be called on the main thread; observers of
        // userInfo get null until the next answer arrives.
        userInfo.setValue(null);
    }

    public final void loadCard() {
        // The card's profile; failures go to errorData, which loadData and refreshCountdown share.
        AdUtils.request(cardData, getOldApi().getUserInfo(), errorData);
    }

    public final void loadData() {
        AdUtils.request(userInfo, getOldApi().getUserInfo(), errorData);
    }

    public final void refreshCountdown() {
        AdUtils.request(countdownData, getOldApi().getUserCountdown(), errorData);
    }

    public final void loadProfile() {
        // Same call as loadData but into profileData, with failures in stateData so they stay
        // apart from HomeView's errorData.
        AdUtils.request(profileData, getOldApi().getUserInfo(), stateData);
    }

    public final void loadCount() {
        // Fills countData, the fragment's countdown, from getUserCountdown, with failures in
        // stateData.
        AdUtils.request(countData, getOldApi().getUserCountdown(), stateData);
    }
}
