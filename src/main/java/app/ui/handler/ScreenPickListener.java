/*
 * Handles list selections and banner clicks for several screens. kind picks the branch, and host
 * is the screen that branch casts. onSelect passes the picked position on to the screen, and
 * OnBannerClick turns a banner's id into a screen to open.
 */
package app.ui.handler;

import android.content.Context;
import android.content.Intent;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.activity.CollectionnExchanngeStepOneActivity;
import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.app.home.activity.SearchPifuActivity;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.vo.BannerInfo;
import com.st.pf.common.basic.MainTabActivity;
import com.youth.banner.listener.OnBannerListener;

import app.ui.adapter.SelectListener;
import search.SearchClickAction;

/**
 * The app's list-pick handlers for several screens; kind picks the screen's handler and host is
 * that screen.
 */
public final class ScreenPickListener implements SelectListener, OnBannerListener {
    public final int kind;
    public final Object host;

    public ScreenPickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSelect(int position) {
        switch (kind) {
            case 6: {
                // A gift picked on the check-in page: its confirm button comes on.
                CheckInStepOneActivity activity = (CheckInStepOneActivity) host;
                // The picked position is stored before updateButton, which reads it.
                activity.currentStep = position;
                activity.updateButton();
                break;
            }
            case 7: {
                // Same as kind 6, for the collection exchange step.
                CollectionnExchanngeStepOneActivity activity = (CollectionnExchanngeStepOneActivity) host;
                activity.currentStep = position;
                activity.updateButton();
                break;
            }
            case 10: {
                // A search history chip: search its text again.
                SearchPifuActivity activity = (SearchPifuActivity) host;
                // The history entry fills the search box first, so the search then reads that
                // text.
                activity.binding.searchEditText.setText(String.valueOf(activity.historyList.get(position)));
                new SearchClickAction(activity, 0).onClick(activity.binding.searchButton);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        switch (kind) {
            case 12: {
                // The me tab's banner: ten-day check-in, card collection, zero-yuan draw, lucky
                // wheel, and the activity tab.
                MineFragment fragment = (MineFragment) host;
                Context context = fragment.requireContext();
                // Indexed by banner id: 0, 1 and 2 map in order to these three screens.
                Class<?>[] screens = {CheckInActivity.class, CollectionExchanngeMainActivity.class, ZeroLuckyRewardActivity.class};
                long id = ((BannerInfo) data).id;
                // E.g. id 2 opens ZeroLuckyRewardActivity, id 3 the lucky wheel, and id 4 or above
                // switches to the activity tab.
                if (id < 3) {
                    context.startActivity(new Intent(context, screens[(int) id]));
                } else if (id == 3) {
                    context.startActivity(new Intent(context, CircleTurntableActivity.class));
                } else {
                    ((MainTabActivity) fragment.requireActivity()).binding.bottomNav.setSelectedItemId(R.id.navigation_activity);
                }
                break;
            }
            default:
                break;
        }
    }
}
