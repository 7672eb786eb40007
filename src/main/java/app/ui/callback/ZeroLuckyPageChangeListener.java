/*
 * Page-change callback for ZeroLuckyRewardActivity's ViewPager2. It calls highlightTab for each
 * selected page unless the activity's running flag asks to skip one.
 */
package app.ui.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;

/**
 * Keeps the tab highlight in step with swipes on the view pager.
 */
public final class ZeroLuckyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ZeroLuckyRewardActivity activity;

    public ZeroLuckyPageChangeListener(ZeroLuckyRewardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // running suppresses exactly one highlight and is cleared when it does so. Otherwise the
        // selected page's tab is highlighted.
        if (this.activity.running) {
            this.activity.running = false;
        } else {
            this.activity.highlightTab(position);
        }
    }
}
