package androidx.navigation;

import android.app.Activity;
import android.view.View;

import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.vo.UserUpdateDtoModel;
import com.st.pf.common.vo.UserModel;

import app.ui.SingleButtonDialog;
import util.AdUtils;

/**
 * The app's click handlers for several screens (not part of the navigation library, despite the
 * package the code names); kind picks the screen's handler and host is that screen.
 */
public final class b implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public b(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                // ChangeNameActivity's save: the name typed, trimmed, goes out as updateUser; an
                // empty one is not sent.
                ChangeNameActivity activity = (ChangeNameActivity) host;
                String name = activity.binding.nameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    AdUtils.showMessage("昵称不能为空");
                } else if (activity.isSaving) {
                    activity.isSaving = false;
                    activity.nameEditHelper.show();
                    UserUpdateDtoModel dto = new UserUpdateDtoModel();
                    dto.id = UserModel.getInstance().id;
                    dto.name = name;
                    AdUtils.request(activity.userViewModel.updateResult, activity.userViewModel.getOldApi().updateUser(dto), activity.userViewModel.updateStatus);
                }
                break;
            }
            case 12: {
                // SingleButtonDialog's confirm button: closes the dialog and tells its callback.
                SingleButtonDialog dialog = (SingleButtonDialog) host;
                if (dialog.clickable) {
                    dialog.clickable = false;
                    dialog.dismiss();
                    if (dialog.callback != null) {
                        dialog.callback.onClose();
                    }
                }
                break;
            }
            case 14:
                // PrivacyActivity's back button.
                ((Activity) host).finish();
                break;
            default:
                break;
        }
    }
}
