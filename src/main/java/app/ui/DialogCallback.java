/*
 * A dialog owner supplies this callback; DetailDialogFragment calls onDismiss from onDestroy.
 */
package app.ui;

public interface DialogCallback {
    void onDismiss();
    void onClick();
}
