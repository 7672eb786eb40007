/*
 * Handles clicks on HomeView's search box (action 0) and its score chip (any other action). Both
 * paths share HomeView.clickEnabled as a one-second guard: a click clears it and posts
 * ClickUnlockTask to restore it. Action 0 opens SearchPifuActivity from the parent fragment. The
 * other path builds a RewardPresenter for the fragment's activity and passes it a RewardPopupInfo
 * with type 1 and amount 6.
 */
package app.home.widget;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.home.activity.SearchPifuActivity;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.ui2.BaseActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeView homeView;

    public SearchClickListener(HomeView homeView, int action) {
        this.action = action;
        this.homeView = homeView;
    }

    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Because the flag is shared, a tap on the score chip also blocks the search box
                // for the same second, and the reverse.
                if (homeView.clickEnabled) {
                    homeView.clickEnabled = false;
                    homeView.handler.postDelayed(new ClickUnlockTask(homeView, 0), 1000);
                    // 点击搜索按钮
                    System.out.println("searchView");
                    homeView.parentFragment.startActivity(new Intent(homeView.parentFragment.getActivity(), SearchPifuActivity.class));
                }
                break;
            default:
                if (homeView.clickEnabled) {
                    homeView.clickEnabled = false;
                    homeView.handler.postDelayed(new ClickUnlockTask(homeView, 1), 1000);
                    // The cast requires the fragment's host activity to be a BaseActivity, or it
                    // throws ClassCastException.
                    RewardPresenter rewardPresenter = new RewardPresenter((BaseActivity) homeView.parentFragment.getActivity());
                    rewardPresenter.adPending = true;
                    RewardPopupInfo rewardPopupInfo = new RewardPopupInfo();
                    rewardPopupInfo.type = 1;
                    rewardPopupInfo.amount = 6;
                    rewardPresenter.handleAction(homeView.parentFragment.getActivity(), rewardPopupInfo);
                }
                break;
        }
    }
}
