/*
 * Sets the reward activity's initialized flag back to true, which lets tab clicks through again
 * after TabClickListener has blocked them. All three mode branches do the same thing, so mode has
 * no effect on the result.
 */
package app.ui.callback;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;

public final class EnableClickRunnable implements Runnable {
    public final int mode;
    public final ZeroLuckyRewardActivity activity;

    public EnableClickRunnable(ZeroLuckyRewardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ZeroLuckyRewardActivity zeroLuckyRewardActivity = this.activity;
        switch (this.mode) {
            case 0:
                zeroLuckyRewardActivity.initialized = true;
                return;
            case 1:
                zeroLuckyRewardActivity.initialized = true;
                return;
            default:
                zeroLuckyRewardActivity.initialized = true;
                return;
        }
    }
}
