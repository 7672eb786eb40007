/*
 * Two dismissal requests, one now and one later, for a dialog.
 */
package app.ui.dialog;

public interface DismissCallback {
    void dismissLater();

    void dismissNow();
}
