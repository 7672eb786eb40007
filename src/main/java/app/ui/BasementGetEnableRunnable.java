/*
 * Posted one second after a tap on BasementGetDialogFragment; every action value sets
 * host.canClick back to true, so action does not change the effect.
 */
package app.ui;

public final class BasementGetEnableRunnable implements Runnable {
    public final int action;
    public final BasementGetDialogFragment host;

    public BasementGetEnableRunnable(BasementGetDialogFragment basementGetDialogFragment, int action) {
        this.action = action;
        host = basementGetDialogFragment;
    }

    @Override
    public void run() {
        BasementGetDialogFragment fragment = host;
        switch (action) {
            case 0:
                fragment.canClick = true;
                return;
            case 1:
                fragment.canClick = true;
                return;
            default:
                fragment.canClick = true;
        }
    }
}
