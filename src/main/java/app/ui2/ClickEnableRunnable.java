/*
 * Re-enables clicks on a PrivacyDialogFragment; the privacy click listener posts it one second
 * after disabling clicks. Every mode has the same effect.
 */
package app.ui2;

public final class ClickEnableRunnable implements Runnable {
    public final int mode;
    public final PrivacyDialogFragment target;

    public ClickEnableRunnable(PrivacyDialogFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.clickable = true;
                return;
            default:
                target.clickable = true;
                return;
        }
    }
}
