package app.ui.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;

/**
 * Keeps the tab highlight in step with swipes on the view pager.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ZeroLuckyRewardActivity activity;

    public PageChangeListener(ZeroLuckyRewardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // running suppresses exactly one highlight and is cleared when it does so. Otherwise the
        // selected page's tab is highlighted.
        if (this.activity.running) {
            this.activity.running = false;
        } else {
            this.activity.highlightTab(i);
        }
    }
}
