/*
 * Dismiss callback for an update dialog. Both methods dismiss it with state loss allowed, and only
 * while it is still added, so a call after removal does nothing.
 */
package app.ui.dialog;

public final class DialogDismisser implements DismissCallback {
    public final UpdateDialogFragment dialog;

    public DialogDismisser(UpdateDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void dismissLater() {
        if (this.dialog.isAdded()) {
            this.dialog.dismissAllowingStateLoss();
        }

    }

    @Override
    public final void dismissNow() {
        if (this.dialog.isAdded()) {
            this.dialog.dismissAllowingStateLoss();
        }

    }
}
