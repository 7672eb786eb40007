/*
 * Re-enables clicks on a ConfirmDialog once posted to its handler after a click; both action
 * values set clickable back to true, so the action number changes nothing.
 */
package app.ui;

public final class ClickUnlocker implements Runnable {
    public final ConfirmDialog dialog;
    public final int action;

    public ClickUnlocker(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.dialog.clickable = true;
                break;
            }
            default: {
                this.dialog.clickable = true;
                break;
            }
        }

    }
}
