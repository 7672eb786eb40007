/*
 * Applies HomeNewFragment's LiveData answers to its views, with kind picking the branch. For a
 * game list it rebuilds the tab strip and the pager together, so tab i and page i stand for the
 * same game, then selects the default tab. For a countdown it copies the values into the UserModel
 * singleton.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.hxb.sl.R;
import com.st.pf.app.home.HomeNewFragment;
import com.st.pf.app.home.vo.HomeGameListCellModel;
import com.st.pf.app.me.vo.UserCountdownModel;
import com.st.pf.common.vo.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TabPagerAdapter;
import model.TabItemId;

/** HomeNewFragment's data: kind 0 the games (tabs and pages), kind 1 the gift countdown. */
public final class HomeObserver implements Observer {
    public final HomeNewFragment fragment;
    public final int kind;

    public HomeObserver(HomeNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are dropped, so a cleared source leaves the tabs and the countdown as they
        // were.
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0: {
                List<HomeGameListCellModel> games = (List<HomeGameListCellModel>) value;
                TabLayout tabLayout = fragment.binding.tabLayout;
                // Cleared first so a repeated answer replaces the tabs instead of adding to them.
                tabLayout.removeAllTabs();
                List<TabItemId> pages = new ArrayList<>();
                for (int i = 0; i < games.size(); i++) {
                    View item = LayoutInflater.from(fragment.getContext()).inflate(R.layout.demo_tab_layout_home_item_view, null);
                    ((TextView) item.findViewById(R.id.text_view)).setText(games.get(i).name);
                    // The tag is the index that HomeGameTabListener passes to the pager.
                    TabLayout.Tab tab = tabLayout.newTab().setTag(i).setCustomView(item);
                    // Added unselected, so no tab listener fires before the pager has its new
                    // adapter.
                    tabLayout.addTab(tab, false);
                    pages.add(new TabItemId(games.get(i).id));
                }
                fragment.binding.viewPager.setAdapter(new TabPagerAdapter(fragment, pages));
                fragment.hasLoaded = true;
                if (!games.isEmpty()) {
                    // Selected only after the adapter is set, so the tab listener can move the
                    // pager to that page.
                    tabLayout.selectTab(tabLayout.getTabAt(HomeNewFragment.DEFAULT_TAB_INDEX));
                }
                break;
            }
            default: {
                UserCountdownModel countdown = (UserCountdownModel) value;
                UserModel.getInstance().countdown = countdown.countdown;
                UserModel.getInstance().countdownGiftId = countdown.giftId;
                break;
            }
        }
    }
}
