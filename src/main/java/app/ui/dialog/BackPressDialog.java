/*
 * Dialog whose back press depends on the DialogFragment that created it. Mode 0 is used for the
 * download progress dialog, and any other mode for the update dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class BackPressDialog extends Dialog {
    public final int mode;
    public final DialogFragment fragment;

    public BackPressDialog(DialogFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        switch (this.mode) {
            case 0:
                // When there is no close button, back exits the whole process instead of
                // dismissing the dialog.
                if (((DownloadProgressDialog) this.fragment).showClose) {
                    super.onBackPressed();
                    return;
                }
                System.exit(0);
                return;
            default:
                UpdateDialogFragment updateDialog = (UpdateDialogFragment) this.fragment;
                long currentTimeMillis = System.currentTimeMillis();
                // Two presses within 2000 ms finish the activity, and a slower press shows the
                // toast again. For example, presses at 0 and 1500 ms finish the activity, while
                // presses at 0 and 2500 ms toast twice.
                if (currentTimeMillis - updateDialog.lastBackTime > 2000) {
                    Toast.makeText(updateDialog.getActivity(), "再按一次退出程序", 0).show();
                    updateDialog.lastBackTime = currentTimeMillis;
                    return;
                }
                updateDialog.getActivity().finish();
                return;
        }
    }
}
