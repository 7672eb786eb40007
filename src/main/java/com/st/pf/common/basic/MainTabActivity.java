/*
 * Main screen that hosts the bottom-navigation tabs through a NavController. onCreate wires view
 * models whose replies go to observers with ids 21, 22 and 11. It then sends the feed-ad and
 * version requests, tags crash reports with the stored device id, and stays subscribed to the
 * event bus until onDestroy. A back press first shows a reward popup, and a second press within
 * two seconds closes the screen. A re-login event shows a single error dialog whose callback is
 * built on this activity.
 */
package com.st.pf.common.basic;

import util.AdUtils;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.hxb.sl.R;
import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.EventReLogin;
import com.st.pf.common.vo.UserModel;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.events.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import app.ui.SingleButtonDialog;

import app.ui2.BaseActivity;
import app.ui2.FinishActivityCallback;
import app.ui2.BottomNavListener;

import app.ads.RewardPresenter;
import app.ads.RewardPopupInfo;

import app.ui.callback.FeedObserver;

import observers.ResultObserver;

import viewmodel.AdViewModel;
import viewmodel.MainViewModel;

import viewmodels.HomeCardViewModel;

import databinding.MainTabBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends BaseActivity {

    public final static int stateDefault = 0;
    public MainTabBinding binding;
    public MainViewModel mainViewModel;
    public HomeCardViewModel tabViewModel;
    public AdViewModel feedViewModel;
    public MainTabActivity instance;
    /**
     * Time of the last back press that opened the popup, in milliseconds. It starts at 0, so the
     * first press always shows the popup.
     */
    public long lastBackPressTime;
    private final Handler handler = new Handler();
    /**
     * Moves from stateDefault to 1 on the first re-login event and is never reset, so the dialog
     * appears at most once per activity instance.
     */
    public int loginPromptState = stateDefault;


    /*
     * 响应事件，需要指定运行的线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(EventReLogin event) {
        if (loginPromptState == stateDefault){
            loginPromptState = 1;
            FragmentManager fragmentManager = getSupportFragmentManager();
            SingleButtonDialog dialog = new SingleButtonDialog();
            Bundle args = new Bundle();
            args.putString("title", "网络错误");
            dialog.setArguments(args);
            dialog.show(fragmentManager, "makeSure");
            dialog.callback = new FinishActivityCallback(this);
        }
    }

    @Override
    public final void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, presses at 10000 and 11500 ms: the first opens the popup, and the second,
        // 1500 ms later, finishes the activity. A press at 12500 instead would open the popup
        // again and restart the window, since only that branch updates lastBackPressTime.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            RewardPresenter presenter = new RewardPresenter(this);
            presenter.title = "点击X退出程序";
            presenter.scoreMessage = "继续观看视频可得积分哦";
            RewardPopupInfo info = new RewardPopupInfo();
            info.type = 1;
            info.amount = 6;
            presenter.handleAction(this, info);
            // Set after handleAction, whose prefetch resets retryCount; 1 marks "exit on close".
            presenter.retryCount = 1;
            presenter.rewardCallback = new FinishActivityCallback(this);
            lastBackPressTime = currentTimeMillis;
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDarkMode();
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.common_basic_main_tab_activity);

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        getSupportFragmentManager();
        mainViewModel.getOldApi();
        // The result is discarded; the call fills App's static preferences cache, which requires
        // App.appContext to be set already.
        App.getPreferences();

        tabViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
        // Observer 21 takes card results, but loading starts only in onAdsReady, not here.
        tabViewModel.cardData.observe(this, new ResultObserver(21));

        feedViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        feedViewModel.feedAdData.observe(this, new ResultObserver(22));
        AdsFeedDTOModel adsFeedDTOModel = new AdsFeedDTOModel();
        adsFeedDTOModel.mode = "INTER";
        adsFeedDTOModel.type = "GROMORE";
        adsFeedDTOModel.scene = "DEFAULT";
        // packageName comes from UserModel, which LauncherActivity filled before starting this
        // screen.
        adsFeedDTOModel.packageName = UserModel.getInstance().packageName;
        AdUtils.request(feedViewModel.feedAdData, feedViewModel.getOldApi().postAdFeed(adsFeedDTOModel), feedViewModel.errorData);


        // Observer 11 takes the version reply. onResume shows versionModal again while
        // showVersionModal is set.
        mainViewModel.versionData.observe(this, new FeedObserver(11, this));
        AdUtils.request(mainViewModel.versionData, mainViewModel.getOldApi().getAppVersion(), mainViewModel.errorData);

        NavController navController = Navigation.findNavController(this, R.id.main_page_container);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // A null tint list keeps each icon's own colours instead of tinting them.
        binding.bottomNav.setItemIconTintList(null);
        // Replaces the listener that setupWithNavController installed. Tab selection now goes
        // through BottomNavListener, which is given the same NavController.
        binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this, navController));
        ColorStateList navIconColors = instance.getResources().getColorStateList(R.color.nav_home_btn_text_selector);
        binding.bottomNav.setItemTextColor(navIconColors);

        String deviceModel = BaseActivity.getDeviceModel();
        MMKV kv = MMKV.defaultMMKV();
        // This is the id LauncherActivity stored under user_udid; decodeString returns null if
        // none was stored.
        CrashReport.setDeviceId(this, kv.decodeString("user_udid"));
        CrashReport.setDeviceModel(this, deviceModel);

        // 注册为事件监听者
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Hands the result on to every attached fragment. Each fragment must ignore request codes
        // that are not its own.
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 需要时重新显示版本弹窗
        if (mainViewModel.showVersionModal && mainViewModel.versionModal != null) {
            // The fragment is removed before show so the same fragment is not added twice.
            // commitAllowingStateLoss lets the removal go through even after state was saved.
            if (mainViewModel.versionModal.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(mainViewModel.versionModal).commitAllowingStateLoss();
            }
            mainViewModel.versionModal.show(getSupportFragmentManager(), "version-modal");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public final void onAdsReady() {
        // Card loading waits for this BaseActivity callback, so cards are requested only once ads
        // are ready.
        tabViewModel.loadCard();
    }

    @Override
    public final void onSplashFinished() {
    }
}
