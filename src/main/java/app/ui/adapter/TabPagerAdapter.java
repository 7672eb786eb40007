package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.ui.fragment.SkinPage;
import model.TabItemId;

/** The home pager: one skin page per game tab, in tab order. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List<TabItemId> tabs;

    public TabPagerAdapter(Fragment fragment, List<TabItemId> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        SkinPage page = new SkinPage();
        Bundle args = new Bundle();
        args.putLong("gameId", tabs.get(position).id);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
