/*
 * Feeds a ViewPager2 from one untyped list that holds either TabItemId tabs or ready-made
 * Fragments. createFragment returns a Fragment element as it is. Otherwise it builds a SkinPage
 * whose arguments carry the tab's id under "gameId".
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.ui.fragment.SkinPage;
import model.TabItemId;

/** The home pager: one skin page per game tab, in tab order; or a pager of given pages. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Both constructors share this list. Each element must be a Fragment or a TabItemId, or the
     * cast in createFragment fails.
     */
    public final List tabs;

    public TabPagerAdapter(Fragment fragment, List<TabItemId> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    /** The zero-yuan draw's pager: the pages themselves, one per session. */
    public TabPagerAdapter(FragmentActivity activity, List<? extends Fragment> pages) {
        super(activity);
        this.tabs = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // The same Fragment instance is returned every time its position is asked for.
        if (tabs.get(position) instanceof Fragment) {
            return (Fragment) tabs.get(position);
        }
        SkinPage page = new SkinPage();
        Bundle args = new Bundle();
        args.putLong("gameId", ((TabItemId) tabs.get(position)).id);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
