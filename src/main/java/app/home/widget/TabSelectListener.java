/*
 * Moves HomeView's pager to the page of the tab that was just selected, and restyles tabs as they
 * gain or lose selection.
 */
package app.home.widget;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final HomeView homeView;

    public TabSelectListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Log.i("TAG", "======我再次被选中====" + tab.getTag());
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Log.i("TAG", "======我选中了====" + tab.getTag());
        // If the selection came from a pager swipe, PageChangeListener has cleared
        // pagerSyncEnabled, so the pager is not moved again. The flag is then reset, so the next
        // direct tab tap does move the pager, with no scroll animation because of the false
        // argument.
        if(homeView.pagerSyncEnabled){
            homeView.viewPager.setCurrentItem((Integer) tab.getTag(),false);
        }
        homeView.pagerSyncEnabled = true;
        HomeView.updateTabStyle(homeView,tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Log.i("TAG", "======我未被选中====" + tab.getTag());
        HomeView.updateTabStyle(homeView,tab, false);
    }
}
