/*
 * One observer class for many results, chosen by kind. Profile, daily, countdown, sign-in, gift
 * and ad answers are copied into the UserModel singleton. APIResponse answers only surface a
 * refusal's message. A null value changes nothing in any case, and an unknown kind is ignored.
 */
package observers;

import androidx.lifecycle.Observer;

import com.st.pf.app.me.vo.DailyDatasModel;
import com.st.pf.app.me.vo.UserCountdownModel;
import com.st.pf.app.me.vo.UserSignGift;
import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.UserGetInfo;
import com.st.pf.common.vo.UserLoginInfo;
import com.st.pf.common.vo.UserModel;

import java.util.List;

import util.AdUtils;

/**
 * Observer for results that need no screen of their own; kind picks the handler.
 */
@SuppressWarnings("unchecked")
public final class ResultObserver implements Observer {
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Fetched once before the switch. Every case writes to this shared singleton.
        UserModel user = UserModel.getInstance();
        switch (kind) {
            case 7:
            case 21: {
                // The user's profile (home, or the main screen after a reward): points and the rest.
                UserGetInfo profile = (UserGetInfo) value;
                if (profile != null) {
                    user.id = profile.id;
                    user.uid = profile.uid;
                    user.code = profile.code;
                    // A null or empty name falls back to the code, so the name is never blank
                    // unless the code is.
                    user.name = profile.name == null || profile.name.isEmpty() ? profile.code : profile.name;
                    user.avatar = profile.avatar;
                    // The profile's point field is stored as the user's score.
                    user.score = profile.point;
                    user.drawTimes = profile.drawTimes;
                    user.activation = profile.activation;
                }
                break;
            }
            case 8:
            case 13: {
                // The daily draw and video counts (13: the me tab's tasks).
                DailyDatasModel daily = (DailyDatasModel) value;
                if (daily != null) {
                    user.dailyDraw = daily.dailyDraw;
                    user.dailyDrawTimes = daily.dailyDrawTimes;
                    user.dailyView = daily.dailyView;
                    user.dailyViewTimes = daily.dailyViewTimes;
                    user.dailyReceive = daily.dailyReceive;
                    user.viewReceive = daily.viewReceive;
                }
                break;
            }
            case 3:
            case 9:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20: {
                // HomeNewFragment's profile and countdown calls, and the profile screens' uploads,
                // updates and feedback, and the activities' answers: a refusal is shown.
                APIResponse response = (APIResponse) value;
                // Codes 200 and 401 are silent, and so is a null response. Any other code, such as
                // 500, shows the server's message.
                if (response != null && response.getCode() != 200L && response.getCode() != 401L) {
                    AdUtils.showMessage(response.getMsg());
                }
                break;
            }
            case 10: {
                UserCountdownModel countdown = (UserCountdownModel) value;
                if (countdown != null) {
                    user.countdown = countdown.countdown;
                    user.countdownGiftId = countdown.giftId;
                }
                break;
            }
            case 11: {
                // The me tab's sign-in state, which the sign-in dialog shows.
                UserLoginInfo sign = (UserLoginInfo) value;
                if (sign != null) {
                    user.signed = sign.sign;
                    user.signDay = sign.signDay;
                }
                break;
            }
            case 12: {
                // The sign-in gifts, one a day.
                if (value != null) {
                    // The list is stored as received, with an unchecked cast.
                    user.signGiftList = (List<UserSignGift>) value;
                }
                break;
            }
            case 22: {
                // The main screen's interstitial ("INTER") ad slot.
                AdsFeedModel ad = (AdsFeedModel) value;
                if (ad != null) {
                    user.insertAdId = ad.adid;
                }
                break;
            }
            default:
                break;
        }
    }
}
