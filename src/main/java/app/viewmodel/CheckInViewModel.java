/*
 * Builds the check-in requests and routes their answers. load fills checkInData and loadGifts
 * fills oldCheckInData. clockIn and pick both post to stepData, with failures in messageData. pick
 * uses -1 in oldId to choose between a first clock-in and a gift change, and both outgoing DTOs
 * carry the current user's id from UserModel.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.activity.vo.CheckInChangePostDTO;
import com.st.pf.app.activity.vo.CheckInPostDTO;
import com.st.pf.common.vo.UserModel;
import com.st.pf.common.api.APIResponse;

import java.util.List;

import app.ui2.ApiViewModel;
import util.AdUtils;

/**
 * The ten-day check-in: the user's check-in (null before a gift is picked), the gifts to pick
 * from, and the answer to a clock-in or a gift change (messageData gets every answer).
 */
public class CheckInViewModel extends ApiViewModel {
    public final MediatorLiveData<CheckInCelllModel> checkInData = new MediatorLiveData<>();
    public final MediatorLiveData<List<CheckInCelllModel>> oldCheckInData = new MediatorLiveData<>();
    /**
     * Failures of loadGifts only, so an error in the gift list stays apart from the clock-in
     * answers.
     */
    public final MutableLiveData<APIResponse> oldCheckInError = new MutableLiveData<>();
    /**
     * Gets the answer string of both a clock-in and a gift change, so an observer cannot tell from
     * this field which one answered.
     */
    public final MediatorLiveData<String> stepData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse> messageData = new MutableLiveData<>();

    public final void load() {
        // Failures of the load go to messageData, the same field the clock-in answers use.
        AdUtils.request(checkInData, getOldApi().getClockGift(), messageData);
    }

    /** The gifts to pick from. */
    public final void loadGifts() {
        AdUtils.request(oldCheckInData, getOldApi().postClockList(), oldCheckInError);
    }

    /** Clocks in today: id is the check-in's, or, before there is one, the gift picked for it. */
    public final void clockIn(long id) {
        CheckInPostDTO dto = new CheckInPostDTO();
        dto.id = id;
        // The user id is read when the call is made, so it follows whoever is signed in at that
        // moment.
        dto.userId = UserModel.getInstance().id;
        AdUtils.request(stepData, getOldApi().postClockGet(dto), messageData);
    }

    /** A gift picked: the first day of a new check-in, or (oldId not -1) the check-in's new gift. */
    public final void pick(long oldId, long giftId) {
        // -1 means there is no check-in yet: pick(-1, 42) becomes clockIn(42), which sends gift 42
        // as the id.
        if (oldId == -1L) {
            clockIn(giftId);
            return;
        }
        CheckInChangePostDTO dto = new CheckInChangePostDTO();
        dto.oldClockGiftId = oldId;
        dto.newGiftId = giftId;
        dto.userId = UserModel.getInstance().id;
        AdUtils.request(stepData, getOldApi().postClockChange(dto), messageData);
    }
}
