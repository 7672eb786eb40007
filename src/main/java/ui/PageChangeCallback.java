/*
 * Selects the tab that matches each page the pager settles on.
 */
package ui;

import androidx.viewpager2.widget.ViewPager2;

import com.st.pf.app.home.HomeNewFragment;

/** HomeNewFragment's pager: a swiped-to page selects its game tab. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeNewFragment fragment;

    public PageChangeCallback(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the tab that is already selected fires only the empty onTabReselected, so the
        // pager and the tab listener don't loop.
        fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position));
    }
}
