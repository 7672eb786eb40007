/*
 * Posted one second after a tap on BasementTipsDialogFragment; both branches set host.canClick
 * back to true, so the action value does not change the effect.
 */
package app.ui;

public final class BasementTipsEnableRunnable implements Runnable {
    public final int action;
    public final BasementTipsDialogFragment host;

    public BasementTipsEnableRunnable(BasementTipsDialogFragment basementTipsDialogFragment, int action) {
        this.action = action;
        host = basementTipsDialogFragment;
    }

    @Override
    public void run() {
        BasementTipsDialogFragment fragment = host;
        switch (action) {
            case 0:
                fragment.canClick = true;
                return;
            default:
                fragment.canClick = true;
        }
    }
}
