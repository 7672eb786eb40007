/*
 * Shows the lucky-reward sessions as three tabs over a pager, with each tab tied by position to
 * one entry of rewardModels. onCreate binds the layout and gets the reward and lottery view
 * models. It registers one observer for each, starts both loads, and wires tab clicks and page
 * swipes to listeners that receive this activity. updateCountdown turns one session's outTime into
 * its tab's time and status text, the shared countdown line and its gifts' type, and can select
 * that tab through highlightTab and the pager. The public fields are the state shared with those
 * listeners.
 */
package com.st.pf.app.activity.activity;

import util.AdUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callback.ZeroLuckyPageChangeListener;
import app.ui.callback.TabClickListener;
import app.ui.callback.ZeroLuckyRewardObserver;
import app.ui.handler.CountDownHelper;
import app.ui2.BaseActivity;
import app.binding2.ViewPagerNavBinding;

import viewmodel.RewardViewModel;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.ZeroLuckyRewardModel;

import java.lang.ref.WeakReference;
import java.util.List;

import util.CommonUtils;

import app.lottery.LotteryViewModel;

/**
 * 幸运奖励
 */
public class ZeroLuckyRewardActivity extends BaseActivity {
    public Context appContext;
    public static final int START_INDEX = 0;
    public RewardViewModel rewardViewModel;
    public LotteryViewModel lotteryViewModel;
    public ViewPagerNavBinding binding;
    /**
     * Cancelled in onDestroy when non-null.
     */
    public CountDownHelper timer;
    public boolean running = true;
    /**
     * Sessions by tab position: entry i feeds tab i in updateCountdown, and a position past the
     * end hides that tab.
     */
    public List<ZeroLuckyRewardModel> rewardModels;
    public long remainingTime = 60;
    public int currentIndex = 0;
    public final Handler handler = new Handler();
    public boolean initialized = true;

    /**
     * 重新请求幸运奖励数据
     */
    @Override
    public final void onAdsReady() {
        // Repeats the lucky-list request from onCreate with the same rewardData and loadState
        // targets.
        AdUtils.request(rewardViewModel.rewardData, rewardViewModel.getOldApi().postLuckyList(), rewardViewModel.loadState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getBaseContext();
        // The tab listeners and pager callback below attach to this binding's views, so it is
        // created first.
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_zero_lucky_reward);
        // The nav bar holds the activity only weakly, so it does not keep a destroyed activity
        // alive.
        binding.navigateBar.activityRef = new WeakReference<>(this);
        // Scoped to this activity, so the same RewardViewModel comes back after a configuration
        // change.
        rewardViewModel = new ViewModelProvider(this).get(RewardViewModel.class);

        // ==== 幸运奖励数据 ====
        rewardViewModel.rewardData.observe(this, new ZeroLuckyRewardObserver(this, 0));
        AdUtils.request(rewardViewModel.rewardData, rewardViewModel.getOldApi().postLuckyList(), rewardViewModel.loadState);

        // ==== 抽奖数据 ====
        lotteryViewModel = new ViewModelProvider(this).get(LotteryViewModel.class);
        // The second argument, 0 above and 1 here, is the only thing that tells the two observers
        // apart.
        lotteryViewModel.rewardData.observe(this, new ZeroLuckyRewardObserver(this, 1));
        lotteryViewModel.loadRewards("LUCKY");

        // === Tab 点击切换 ===
        binding.dateMultiView.firstTab.setOnClickListener(new TabClickListener(this, 0));
        binding.dateMultiView.secondTab.setOnClickListener(new TabClickListener(this, 1));
        binding.dateMultiView.thirdTab.setOnClickListener(new TabClickListener(this, 2));

        // === 左右滑动切换 ===
        binding.viewPager.registerOnPageChangeCallback(new ZeroLuckyPageChangeListener(this));
    }

    /**
     * Writes the same type into every gift of the session. updateCountdown passes 0 while the
     * session runs, 1 when it has not started and 2 once it has ended. gifts must not be null, and
     * an empty list changes nothing.
     */
    public static void setGiftsType(ZeroLuckyRewardModel model, int type) {
        for (int i = 0; i < model.gifts.size(); i++) {
            model.gifts.get(i).type = type;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * index must be a valid position in rewardModels, and only positions 0 to 2 update a tab.
     * When state is 0 the session is shown as running, its tab is highlighted and the pager
     * moves to it. Any other value marks it as not started. Returns the time left until
     * model.outTime.
     */
    public final long updateCountdown(int index, int state) {
        // A day with fewer sessions has no session here: its tab is hidden.
        if (index >= rewardModels.size()) {
            ((ViewGroup) binding.dateMultiView.getRoot()).getChildAt(index).setVisibility(View.GONE);
            // The tab hidden above is found by position among dateMultiView's root children, so
            // their order must match tab order. 0 is also a value an ended session can return.
            return 0;
        }
        ZeroLuckyRewardModel model = rewardModels.get(index);
        long secondsLeft = CommonUtils.secondsUntil(model.outTime);
        if (index == 0) {
            // Each tab's time label shows outTime whether or not the session has ended.
            binding.dateMultiView.firstTab.timeText.setText(CommonUtils.formatTime(model.outTime));
        }
        if (index == 1) {
            binding.dateMultiView.secondTab.timeText.setText(CommonUtils.formatTime(model.outTime));
        }
        if (index == 2) {
            binding.dateMultiView.thirdTab.timeText.setText(CommonUtils.formatTime(model.outTime));
        }

        // A secondsLeft of 0 already counts as ended. This branch returns before countdownText is
        // touched, so the shared line keeps whatever an earlier call wrote, and state is ignored
        // here.
        if (secondsLeft <= 0) {
            if (index == 0) {
                binding.dateMultiView.firstTab.statusText.setText("本场已结束");
                setGiftsType(model, 2);
            }
            if (index == 1) {
                binding.dateMultiView.secondTab.statusText.setText("本场已结束");
                setGiftsType(model, 2);
            }
            if (index == 2) {
                binding.dateMultiView.thirdTab.statusText.setText("本场已结束");
                setGiftsType(model, 2);
            }
            return secondsLeft;
        }
        // Reached only with secondsLeft above 0. Every live index writes this one shared line, so
        // the last call made wins.
        String countdown = CommonUtils.formatCountdown(secondsLeft);
        binding.countdownText.setText("距离本场结束：" + countdown);
        // Example: index 1, state 0 and secondsLeft 120 set the second tab to running and its
        // gifts to type 0, dim tabs 0 and 2, and move the pager to page 1. Any other state marks
        // the tab not started and gives its gifts type 1, with no change to the highlight or the
        // page.
        if (index == 0) {
            if (state == 0) {
                binding.dateMultiView.firstTab.statusText.setText("火热抽奖中");
                setGiftsType(model, 0);
                highlightTab(0);
                binding.viewPager.setCurrentItem(0);
            } else {
                setGiftsType(model, 1);
                binding.dateMultiView.firstTab.statusText.setText("未开始");
            }
        }
        if (index == 1) {
            if (state == 0) {
                binding.dateMultiView.secondTab.statusText.setText("火热抽奖中");
                setGiftsType(model, 0);
                highlightTab(1);
                binding.viewPager.setCurrentItem(1);
            } else {
                setGiftsType(model, 1);
                binding.dateMultiView.secondTab.statusText.setText("未开始");
            }
        }
        if (index == 2) {
            if (state == 0) {
                binding.dateMultiView.thirdTab.statusText.setText("火热抽奖中");
                setGiftsType(model, 0);
                highlightTab(2);
                binding.viewPager.setCurrentItem(2);
            } else {
                setGiftsType(model, 1);
                binding.dateMultiView.thirdTab.statusText.setText("未开始");
            }
        }
        return secondsLeft;
    }

    /**
     * Gives the chosen tab full opacity and the other two half. An index outside 0 to 2 leaves all
     * three as they were.
     */
    public final void highlightTab(int index) {
        if (index == 0) {
            binding.dateMultiView.firstTab.tabContent.setAlpha(1);
            binding.dateMultiView.secondTab.tabContent.setAlpha(0.5f);
            binding.dateMultiView.thirdTab.tabContent.setAlpha(0.5f);
        }
        if (index == 1) {
            binding.dateMultiView.firstTab.tabContent.setAlpha(0.5f);
            binding.dateMultiView.secondTab.tabContent.setAlpha(1);
            binding.dateMultiView.thirdTab.tabContent.setAlpha(0.5f);
        }
        if (index == 2) {
            binding.dateMultiView.firstTab.tabContent.setAlpha(0.5f);
            binding.dateMultiView.secondTab.tabContent.setAlpha(0.5f);
            binding.dateMultiView.thirdTab.tabContent.setAlpha(1);
        }

    }

}
