/*
 * One-method callback that is run when a back or menu button is pressed.
 */
package app.ui.dialog;

public interface BackCallback {
    void onBackAction();
}
