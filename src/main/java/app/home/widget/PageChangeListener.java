/*
 * Mirrors HomeView's selected pager page onto the matching tab, and uses HomeView's flags so the
 * tab it selects does not move the pager again.
 */
package app.home.widget;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeView homeView;

    public PageChangeListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // 首次选中页面时不关闭联动
        if(homeView.pageFromTab){
            homeView.pageFromTab = false;
        }else{
            // 更新tabpage联动控制 使tab切换不联动
            homeView.pagerSyncEnabled = false;
        }
        // This relies on a tab existing at every page position. HomeDataObserver builds both from
        // the same list, and getTabAt returns null for a missing index.
        homeView.tabLayout.getTabAt(position).select();
    }
}
