/*
 * One click listener class serves three header views, picked by kind: 0 selects the tab at
 * DEFAULT_TAB_INDEX, 1 reloads the game list, profile and countdown, and any other value opens
 * SearchPifuActivity.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.home.HomeNewFragment;
import com.st.pf.app.home.activity.SearchPifuActivity;

import util.AdUtils;

/** HomeNewFragment's header: 0 the first (hottest) game, 1 reload, 2 the skin search. */
public final class HomeHeaderClickListener implements View.OnClickListener {
    public final HomeNewFragment fragment;
    public final int kind;

    public HomeHeaderClickListener(HomeNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Skipped until tabs exist, since before the game list arrives getTabAt has
                // nothing to return.
                if (fragment.binding.tabLayout.getTabCount() > 0) {
                    fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(HomeNewFragment.DEFAULT_TAB_INDEX));
                }
                break;
            case 1:
                // A fresh postSkinGames call feeds homeData, the fragment's game list, with
                // failures going to resultHandler.
                AdUtils.request(fragment.homeViewModel.homeData, fragment.homeViewModel.getOldApi().postSkinGames(), fragment.homeViewModel.resultHandler);
                fragment.feedViewModel.loadProfile();
                fragment.feedViewModel.loadCount();
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), SearchPifuActivity.class));
                break;
        }
    }
}
