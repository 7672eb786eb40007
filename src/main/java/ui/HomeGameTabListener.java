/*
 * Moves the pager to a tab's page when the tab is picked, and restyles tabs through
 * HomeNewFragment.updateTabStyle: true for the new tab and false for the one left.
 */
package ui;

import com.google.android.material.tabs.TabLayout;
import com.st.pf.app.home.HomeNewFragment;

/** HomeNewFragment's game tabs: a picked tab shows its page and takes the selected look. */
public final class HomeGameTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeNewFragment fragment;

    public HomeGameTabListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the Integer index that HomeObserver stores on each tab; false jumps to the
        // page without a scroll animation.
        fragment.binding.viewPager.setCurrentItem((Integer) tab.getTag(), false);
        HomeNewFragment.updateTabStyle(fragment, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        HomeNewFragment.updateTabStyle(fragment, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
