/*
 * Handles view clicks for several screens. kind picks the branch and host is the screen or dialog
 * that branch casts and acts on. Several branches clear a flag on the host before acting, so a
 * quick second tap does nothing.
 */
package app.ui.handler;

import android.app.Activity;
import android.view.View;

import android.content.Intent;

import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CollectionExchangeActivity;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import app.ui.CheckInDialogFragment;
import app.ui.ScoreFragment;
import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.vo.UserUpdateDtoModel;
import com.st.pf.common.vo.UserModel;

import app.ui.SingleButtonDialog;
import util.AdUtils;

/**
 * The app's click handlers for several screens; kind picks the screen's handler and host is that
 * screen.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public ScreenClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // The pick-a-gift page's confirm: a new check-in, or the gift of oldId's changed.
                CheckInStepOneActivity activity = (CheckInStepOneActivity) host;
                // Nothing happens while no gift is picked.
                CheckInCelllModel gift = activity.adapter.picked();
                if (gift != null) {
                    // Passes the old check-in id with the new gift's id, so one call covers both a
                    // new pick and a change.
                    activity.viewModel.pick(activity.oldId, gift.id);
                }
                break;
            }
            case 4:
                // The exchange page's back button.
                ((Activity) host).finish();
                break;
            case 5: {
                // The collect page's confirm goes on to the exchange page.
                Activity activity = (Activity) host;
                activity.startActivity(new Intent(activity, CollectionExchangeActivity.class));
                break;
            }
            case 9: {
                // The sign-in dialog's button: closes the dialog and starts the sign-in video.
                CheckInDialogFragment dialog = (CheckInDialogFragment) host;
                if (dialog.canClick) {
                    // Cleared before dismissing, so a second tap cannot start the sign-in video
                    // twice; this listener never sets it back.
                    dialog.canClick = false;
                    dialog.dismiss();
                    // The dialog closes even when no sign-in task was set.
                    if (dialog.signHelper != null) {
                        dialog.signHelper.run();
                    }
                }
                break;
            }
            case 11: {
                // ScoreFragment's close button: removes the fragment, once.
                ScoreFragment fragment = (ScoreFragment) host;
                if (fragment.isClick) {
                    // Cleared first, so repeated taps commit only one remove transaction.
                    fragment.isClick = false;
                    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
                }
                break;
            }
            case 8: {
                // ChangeNameActivity's save: the name typed, trimmed, goes out as updateUser; an
                // empty one is not sent.
                ChangeNameActivity activity = (ChangeNameActivity) host;
                // Whitespace is trimmed, so e.g. "  Tom " is saved as "Tom" and "   " counts as
                // empty.
                String name = activity.binding.nameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    AdUtils.showMessage("昵称不能为空");
                } else if (activity.canSave) {
                    // Cleared before the request, so taps while it is in flight send nothing more;
                    // this branch does not set it back.
                    activity.canSave = false;
                    activity.loadingDialog.show();
                    UserUpdateDtoModel dto = new UserUpdateDtoModel();
                    dto.id = UserModel.getInstance().id;
                    dto.name = name;
                    // The result and the status both arrive through the user view model's
                    // LiveData, not here.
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
                    // The callback runs after the dismiss, and only when one was set.
                    if (dialog.callback != null) {
                        dialog.callback.onClose();
                    }
                }
                break;
            }
            case 13:
                // PuzzleSelectFragment's confirm button: the quarters picked stay shown, the
                // dialog closes.
                ((app.ui.PuzzleSelectFragment) host).dismiss();
                break;
            case 14:
                // PrivacyActivity's back button.
                ((Activity) host).finish();
                break;
            default:
                break;
        }
    }
}
