/*
 * Builds the home screen: it inflates the layout, hands the header buttons, tabs and pager to
 * helper listener classes, and feeds both view models' LiveData to observers tied to the view
 * lifecycle. It also starts the first skin-games, profile, count and daily-draw loads, and
 * schedules a delayed reload task. It stores the real screen width and a derived feed height in
 * the shared UserModel instance. A 120-second countdown is rebuilt from full on every resume and
 * cancelled on every pause, so it only runs while the fragment is resumed.
 */
package com.st.pf.app.home;

import util.AdUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import ui.HomeHeaderClickListener;
import ui.CountdownTimerTask;
import ui.HomeGameTabListener;
import ui.CountdownReloadTask;
import ui.HomeObserver;
import ui.PageChangeCallback;

import com.google.android.material.tabs.TabLayout;
import com.hxb.sl.R;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.UserModel;

import app.ads.AdPreloader;
import databinding.HomeNewFragmentBinding;
import app.ui2.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import observers.ResultObserver;

import viewmodel.HomeViewModel;

import viewmodels.HomeCardViewModel;

import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseFragment {


  /**
   * Value that startCountdown resets countdownSeconds to before each run.
   */
  public final int maxCountdownSeconds = 120;
  /**
   * Nullable because it may not exist; onDestroy cancels it and clears the reference only when it
   * is set.
   */
  public @Nullable CountdownTimerTask exitTimer;
  public HomeCardViewModel feedViewModel;

  public CountdownTimerTask countDownTimer;
  /**
   * Starts at the full 120 seconds; startCountdown sets it back to that value on every call.
   */
  public int countdownSeconds = maxCountdownSeconds;

  public HomeNewFragmentBinding binding;

  public HomeViewModel homeViewModel;
  public boolean hasLoaded;
  public static final int DEFAULT_TAB_INDEX = 0;

  public boolean shouldRefresh = true;
  public long defaultSeconds = 60;

  // Switches a tab's custom view between its selected and unselected look
  public static void updateTabStyle(HomeNewFragment fragment, TabLayout.Tab tab, boolean selected) {
    // Selected tabs get 16sp bold text in demo_title with the image shown; others get 13sp normal
    // text in demo_80_title with the image INVISIBLE, which keeps its layout space. The tab needs
    // a custom view holding text_view and img_view, and the fragment must be attached so
    // getContext is non-null.
    if (selected) {
      TextView textView = tab.getCustomView().findViewById(R.id.text_view);
      textView.setTextSize(16);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      textView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.demo_title));
      ((ImageView) tab.getCustomView().findViewById(R.id.img_view)).setVisibility(View.VISIBLE);
    } else {
      TextView textView = tab.getCustomView().findViewById(R.id.text_view);
      textView.setTextSize(13);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      textView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.demo_80_title));
      ((ImageView) tab.getCustomView().findViewById(R.id.img_view)).setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the root returned at the end of
    // this method.
    binding = DataBindingUtil.inflate(inflater, R.layout.demo_home_new_fragment, container, false);

    // One listener class serves all three header buttons; the int it gets (0 hot, 1 refresh, 2
    // nearby) is the only thing that tells the clicks apart.
    binding.hotButton.setOnClickListener(new HomeHeaderClickListener(this, 0));
    binding.refreshButton.setOnClickListener(new HomeHeaderClickListener(this, 1));
    binding.tabLayout.addOnTabSelectedListener(new HomeGameTabListener(this));

    binding.viewPager.registerOnPageChangeCallback(
        new PageChangeCallback(this));
    binding.nearbyButton.setOnClickListener(new HomeHeaderClickListener(this, 2));

    // 移除底部粗线
    binding.tabLayout.setSelectedTabIndicatorHeight(0);

    // Scoped to this fragment, so the same instance is returned after the view is recreated.
    homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    homeViewModel.homeData.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
    AdUtils.request(
        homeViewModel.homeData, homeViewModel.getOldApi().postSkinGames(), homeViewModel.resultHandler);

    feedViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
    feedViewModel.profileData.observe(getViewLifecycleOwner(), new ResultObserver(7));
    // The observers follow the view lifecycle, so they are dropped in onDestroyView and each new
    // view adds its own.
    feedViewModel.dailyData.observe(getViewLifecycleOwner(), new ResultObserver(8));
    feedViewModel.countData.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));

    feedViewModel.stateData.observe(getViewLifecycleOwner(), new ResultObserver(9));
    feedViewModel.loadProfile();
    feedViewModel.loadCount();
    AdUtils.request(
        feedViewModel.dailyData, feedViewModel.getOldApi().getDailyDraw(), feedViewModel.resultHandler);

    // Runs on the handler created with the fragment, 2000 ms after the view is built.
    handler.postDelayed(new CountdownReloadTask(this, 0), 2000);
    UserModel.getInstance().canReShowSplashAd = true;
    DisplayMetrics widthMetrics = new DisplayMetrics();
    // getRealMetrics gives the full display size, system bars included.
    getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(widthMetrics);
    int widthPixels = widthMetrics.widthPixels;
    Log.w("screenWidth", "widthPixel = " + widthPixels);
    UserModel.getInstance().feedWidth = widthPixels;
    DisplayMetrics heightMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(heightMetrics);
    int heightPixels = heightMetrics.heightPixels;
    Log.w("screenHeight", "heightPixel = " + heightPixels);
    // Integer division comes first and drops the remainder, so a 2400-pixel height gives 2400 / 7
    // = 342, then 342 * 3 = 1026.
    UserModel.getInstance().feedHeight = heightPixels / 7 * 3;

    // The cast requires the host activity to be a BaseActivity, or this throws ClassCastException.
    new AdPreloader((BaseActivity) getActivity());
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // 启动倒计时
    startCountdown();
  }

  public boolean canShowAd = true;

  public final Handler handler = new android.os.Handler();

  @Override
  public final void initData() {
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Delivered on the main thread; it reloads profile and count, so feedViewModel must already
   * exist, which is only true once onCreateView has run.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getUserInfo(EventGotoCreateTab eventGotoCreateTab) {
    feedViewModel.loadProfile();
    feedViewModel.loadCount();
  }

  public final void startCountdown() {
    // Cancelling the old timer first keeps two countdowns from running at once when onResume is
    // called again.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    countdownSeconds = maxCountdownSeconds;

    // The total is (120 + 1) * 1000L = 121000 ms, one second more than the count.
    countDownTimer = new CountdownTimerTask(this, (countdownSeconds + 1) * 1000L, 1);
    countDownTimer.start();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Stops the countdown while paused. onResume later starts a fresh one from the full 120
    // seconds.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (exitTimer != null) {
      exitTimer.cancel();
      exitTimer = null;
    }
  }
}
