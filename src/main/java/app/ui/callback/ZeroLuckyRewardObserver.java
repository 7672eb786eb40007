/*
 * Observer for the zero-lucky reward activity. Mode 0 takes the list of reward sessions and builds
 * one pager page per session. It then finds the session whose countdown should be shown, updates
 * the countdown text, and starts a timer for that session. Any other mode takes a notice list and
 * restarts the lamp view's image switcher.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.app.activity.vo.ZeroLuckyRewardModel;

import util.CommonUtils;
import app.ui.adapter.TabPagerAdapter;
import app.ui.fragment.RewardPage;
import app.ui.handler.CountDownHelper;
import app.widget.ImageSwitchFactory;

import java.util.ArrayList;
import java.util.List;

public final class ZeroLuckyRewardObserver implements Observer {
    public final int mode;
    public final ZeroLuckyRewardActivity activity;

    public ZeroLuckyRewardObserver(ZeroLuckyRewardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.mode;
        ZeroLuckyRewardActivity zeroLuckyRewardActivity = this.activity;
        switch (i) {
            case 0:
                List list = (List) value;
                if (list == null) {
                    return;
                }
                // The list is stored even when it is empty. An empty list therefore replaces
                // rewardModels but keeps the old adapter and the old timer.
                zeroLuckyRewardActivity.rewardModels = list;
                if (list.size() > 0) {
                    ArrayList pages = new ArrayList();
                    for (i = 0; i < zeroLuckyRewardActivity.rewardModels.size(); i++) {
                        pages.add(new RewardPage(zeroLuckyRewardActivity.rewardModels.get(i)));
                    }
                    zeroLuckyRewardActivity.binding.viewPager.setAdapter(new TabPagerAdapter(zeroLuckyRewardActivity, pages));
                }
                if (zeroLuckyRewardActivity.rewardModels.size() > 0) {
                    ZeroLuckyRewardModel zeroLuckyRewardModel = zeroLuckyRewardActivity.rewardModels.get(0);
                    // Sessions are tried in order 0, 1, 2. The first one whose updateCountdown(n,
                    // 0) result is positive becomes the running session, and that result stays in
                    // remainingTime.
                    zeroLuckyRewardActivity.remainingTime = zeroLuckyRewardActivity.updateCountdown(0, 0);
                    if (zeroLuckyRewardActivity.remainingTime <= 0) {
                        zeroLuckyRewardActivity.remainingTime = zeroLuckyRewardActivity.updateCountdown(1, 0);
                        if (zeroLuckyRewardActivity.remainingTime <= 0) {
                            // Session 2 is the last fallback. updateCountdown writes its time to
                            // countdownText.
                            zeroLuckyRewardActivity.remainingTime = zeroLuckyRewardActivity.updateCountdown(2, 0);
                        } else {
                            // Session 1 is running here, so session 2 is updated with flag 1 and
                            // the header shows session 1's remaining time.
                            zeroLuckyRewardActivity.updateCountdown(2, 1);
                            zeroLuckyRewardActivity.binding.countdownText.setText("距离本场结束：" + CommonUtils.formatTime(zeroLuckyRewardActivity.remainingTime));
                        }
                    } else {
                        // Session 0 is running here, so sessions 1 and 2 are updated with flag 1
                        // and the header shows session 0's time.
                        zeroLuckyRewardActivity.updateCountdown(1, 1);
                        zeroLuckyRewardActivity.updateCountdown(2, 1);
                        zeroLuckyRewardActivity.binding.countdownText.setText("距离本场结束：" + CommonUtils.formatTime(zeroLuckyRewardActivity.remainingTime));
                    }
                    // When no session has time left, no new timer is created and any running timer
                    // is left as it is.
                    if (zeroLuckyRewardActivity.remainingTime > 0) {
                        // A reload (after a join) replaces the running timer, so only one ticks.
                        if (zeroLuckyRewardActivity.timer != null) {
                            zeroLuckyRewardActivity.timer.cancel();
                        }
                        // The duration adds one to remainingTime and then multiplies by 1000. For
                        // example, 59 gives (59 + 1) * 1000 = 60000.
                        zeroLuckyRewardActivity.timer = new CountDownHelper(zeroLuckyRewardActivity, (zeroLuckyRewardActivity.remainingTime + 1) * 1000, 1);
                        zeroLuckyRewardActivity.timer.start();
                    }
                }
                return;
            default:
                List noticeList = (List) value;
                if (!(noticeList == null || noticeList.size() <= 0)) {
                    // currentIndex is reset to 0 before the switcher is rebuilt over the new list.
                    zeroLuckyRewardActivity.currentIndex = 0;
                    zeroLuckyRewardActivity.binding.lampView.switcher.setFactory(new ImageSwitchFactory(zeroLuckyRewardActivity, noticeList, 22));
                    zeroLuckyRewardActivity.binding.lampView.switcher.startSwitching();
                    return;
                }
                return;
        }
    }
}
