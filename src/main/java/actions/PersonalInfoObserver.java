/*
 * Observer for the personal info screen's server answers; it refreshes the name row and the round
 * avatar.
 */
package actions;

import androidx.lifecycle.Observer;

import com.st.pf.app.me.activity.PersionalInfoActivity;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;

/** The personal info screen's update (0) and upload (1) answers: a success shows the user's name and avatar again. */
public final class PersonalInfoObserver implements Observer {
    public final PersionalInfoActivity activity;
    public final int which;

    public PersonalInfoObserver(PersionalInfoActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onChanged(Object value) {
        // A null answer changes nothing. Otherwise the shown values come from the UserModel
        // singleton, not from the answer itself.
        if (value != null) {
            UserModel user = UserModel.getInstance();
            activity.binding.nameItem.valueText.setText(user.name);
            AdUtils.loadRoundImage(activity.binding.avatarItem.rightImage, user.avatar);
        }
    }
}
