/*
 * Click listener for the reward activity's three tabs. Mode 0 selects tab 0, mode 1 selects tab 1,
 * and any other mode selects tab 2. A click is handled only while initialized is true. It then
 * clears the flag and posts an EnableClickRunnable 1000 ms later that sets the flag again. All
 * tabs share this one flag, so the three tabs together accept at most one click per second.
 */
package app.ui.callback;

import android.view.View;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final ZeroLuckyRewardActivity activity;

    public TabClickListener(ZeroLuckyRewardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ZeroLuckyRewardActivity zeroLuckyRewardActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (zeroLuckyRewardActivity.initialized) {
                    zeroLuckyRewardActivity.initialized = false;
                    // The runnable's mode differs from tab to tab, but every mode of it does the
                    // same thing.
                    zeroLuckyRewardActivity.handler.postDelayed(new EnableClickRunnable(zeroLuckyRewardActivity, 2), 1000);
                    // highlightTab and setCurrentItem receive the same index, which keeps the tab
                    // highlight and the pager page in step.
                    zeroLuckyRewardActivity.highlightTab(0);
                    zeroLuckyRewardActivity.binding.viewPager.setCurrentItem(0);
                    return;
                }
                // A click that arrives within the second after a handled click is dropped, not
                // queued.
                return;
            case 1:
                if (zeroLuckyRewardActivity.initialized) {
                    zeroLuckyRewardActivity.initialized = false;
                    zeroLuckyRewardActivity.handler.postDelayed(new EnableClickRunnable(zeroLuckyRewardActivity, 1), 1000);
                    zeroLuckyRewardActivity.highlightTab(1);
                    zeroLuckyRewardActivity.binding.viewPager.setCurrentItem(1);
                    return;
                }
                return;
            default:
                if (zeroLuckyRewardActivity.initialized) {
                    zeroLuckyRewardActivity.initialized = false;
                    zeroLuckyRewardActivity.handler.postDelayed(new EnableClickRunnable(zeroLuckyRewardActivity, 0), 1000);
                    zeroLuckyRewardActivity.highlightTab(2);
                    zeroLuckyRewardActivity.binding.viewPager.setCurrentItem(2);
                    return;
                }
                return;
        }
    }
}
