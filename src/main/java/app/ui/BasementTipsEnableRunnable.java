package app.ui;

/**
 * Restores canClick after the 1000 ms delay. Both action values set it the same way.
 */
public final class BasementTipsEnableRunnable implements Runnable {
    public final int action;
    public final BasementTipsDialogFragment host;

    public BasementTipsEnableRunnable(BasementTipsDialogFragment basementTipsDialogFragment, int i) {
        action = i;
        host = basementTipsDialogFragment;
    }

    @Override
    public void run() {
        int i = action;
        BasementTipsDialogFragment fragment = host;
        switch (i) {
            case 0:
                fragment.canClick = true;
                return;
            default:
                fragment.canClick = true;
        }
    }
}
