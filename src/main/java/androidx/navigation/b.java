package androidx.navigation;

import android.app.Activity;
import android.view.View;

import app.ui.CheckInDialogFragment;
import app.ui.ScoreFragment;
import app.ui.SingleButtonDialog;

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
            case 9: {
                // The sign-in dialog's button: closes the dialog and starts the sign-in video.
                CheckInDialogFragment dialog = (CheckInDialogFragment) host;
                if (dialog.canClick) {
                    dialog.canClick = false;
                    dialog.dismiss();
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
                    fragment.isClick = false;
                    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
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
