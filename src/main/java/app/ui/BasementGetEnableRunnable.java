package app.ui;

/**
 * Sets canClick back to true on the host. Every action value does the same, so the number passed
 * does not change the effect.
 */
public final class BasementGetEnableRunnable implements Runnable {
    public final int action;
    public final BasementGetDialogFragment host;

    public BasementGetEnableRunnable(BasementGetDialogFragment basementGetDialogFragment, int i) {
        action = i;
        host = basementGetDialogFragment;
    }

    @Override
    public void run() {
        int i = action;
        BasementGetDialogFragment fragment = host;
        switch (i) {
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
