/*
 * Chains an avatar change in two requests: the upload's answer (which 0) starts the profile
 * update, and the update's answer (which 1) ends the wait and shows the new avatar. The activity's
 * view models, loading dialog and canUpload flag are the shared state.
 */
package meactions;

import androidx.lifecycle.Observer;

import com.st.pf.app.me.activity.ChangeAvatarActivity;
import com.st.pf.app.me.vo.UserUpdateDtoModel;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;

/**
 * The avatar screen's answers: 0 the upload's URL, which is then saved as the avatar (updateUser);
 * 1 the update, after which the new avatar is the user's. A refusal (null) ends the wait; its
 * message shows through the error streams.
 */
public final class AvatarObserver implements Observer {
    public final ChangeAvatarActivity activity;
    public final int which;

    public AvatarObserver(ChangeAvatarActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onChanged(Object value) {
        // Only a non-null upload URL goes on to the update. The return keeps the loading dialog up
        // until the update answers.
        if (which == 0 && value != null) {
            UserUpdateDtoModel dto = new UserUpdateDtoModel();
            dto.id = UserModel.getInstance().id;
            dto.avatar = (String) value;
            AdUtils.request(activity.userViewModel.updateResult, activity.userViewModel.getOldApi().updateUser(dto), activity.userViewModel.updateStatus);
            return;
        }
        // Reached by the update's answer or by a null from either stream. Either way the wait ends
        // and another upload is allowed.
        activity.loadingDialog.dismiss();
        activity.canUpload = true;
        if (value != null) {
            UserModel user = UserModel.getInstance();
            // The avatar is read from the upload's stored URL, not from the update's answer. So
            // uploadResult must still hold the URL that was sent to updateUser.
            user.avatar = activity.avatarViewModel.uploadResult.getValue();
            activity.tempAvatarUrl = null;
            AdUtils.loadImage(activity.binding.avatarImage, user.avatar);
            AdUtils.showMessage("头像已更新");
        }
    }
}
