/*
 * Runs the turntable draw page. onCreate wires the navigation bar, the turntable view and its
 * rotate animation. It then observes four streams through TurntableObserver tags 0 to 3: draw
 * results, draw info, the user card and feed-ad data. Draw info and a feed ad are requested
 * immediately. startSpin is guarded by drawTimes and the spinning flag, then starts the animation
 * and posts a draw request. refreshDrawTimes copies the remaining count from the shared UserModel
 * into the label, and onAdsReady reloads the user card.
 */
package com.st.pf.app.activity.activity;

import util.AdUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.RewardPresenter;
import viewmodel.AdViewModel;
import app.binding2.LuckyPanBaseBinding;
import viewmodels.HomeCardViewModel;
import app.ui.callback.TurntableAnimationListener;
import app.ui.callback.TurntableClickListener;
import app.ui.callback.TurntableObserver;
import app.ui2.BaseActivity;
import app.viewmodel.SpinViewModel;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.hxb.sl.R;
import com.st.pf.app.activity.view.puzzleView.LuckyPanMainView;
import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.WeakReference;
import app.ui.handler.ScreenCallbacks;

/**
 * 转盘页
 */
public class CircleTurntableActivity extends BaseActivity {
    public static final int DEFAULT_STEP = 0;

    // 最大抽奖次数
    public final int maxDraws = 10;
    // 剩余抽奖次数
    public int drawTimes = 0;

    public CommonNavigateBar navigateBar;
    public LuckyPanMainView luckyPan;
    public RewardPresenter adHelper;
    public FrameLayout container;

    /**
     * Lock set by startSpin so repeated taps start only one spin; this class sets it but does not
     * clear it.
     */
    public boolean spinning;
    /**
     * Stays null unless assigned elsewhere; startSpin cancels it only when it is non-null.
     */
    public RotateAnimation resetAnim;
    public Animation rotateAnim;
    public TTFeedAd feedAd;

    public DrawTakeModel drawTake;
    public LuckyPanBaseBinding binding;

    public SpinViewModel spinViewModel;
    public HomeCardViewModel userViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter receives this activity before the layout is set.
        adHelper = new RewardPresenter(CircleTurntableActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_circle_turntable);
        container=binding.adContainer;

        // Must follow setContentView because refreshDrawTimes writes to binding.drawTimesText.
        refreshDrawTimes();
        navigateBar=findViewById(R.id.navigate_title);
        navigateBar.rightView.setVisibility(View.VISIBLE);
        navigateBar.activityRef=new WeakReference<>(this);

        // 转盘
        luckyPan=findViewById(R.id.id_lucky_turntable);

        // Loaded once and reused for every spin; startSpin resets it before each start.
        rotateAnim= AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        rotateAnim.setAnimationListener(new TurntableAnimationListener(this, 0));

        navigateBar.setOnValueChangeRightListener(new ScreenCallbacks(21, this));

        // 转盘活动数据
        spinViewModel=new ViewModelProvider(this).get(SpinViewModel.class);
        spinViewModel.drawResult.observe(this, new TurntableObserver(this, 0));
        spinViewModel.drawInfoData.observe(this, new TurntableObserver(this, 1));

        userViewModel=new ViewModelProvider(this).get(HomeCardViewModel.class);
        userViewModel.cardData.observe(this, new TurntableObserver(this, 2));

        // The draw list goes into drawInfoData, already observed by tag 1, and errors go into
        // drawInfoError.
        AdUtils.request(spinViewModel.drawInfoData,spinViewModel.getOldApi().getDrawList(),spinViewModel.drawInfoError);


        AdViewModel adViewModel=new ViewModelProvider(this).get(AdViewModel.class);
        adViewModel.adData.observe(this,new TurntableObserver(this,3));
        // The feed-ad slot's config; TurntableObserver 3 loads the ad into adContainer.
        AdsFeedDTOModel feedSlot = new AdsFeedDTOModel();
        feedSlot.mode = "FEED";
        feedSlot.type = "GROMORE";
        feedSlot.scene = "DEFAULT";
        // The package name comes from the shared UserModel singleton.
        feedSlot.packageName = UserModel.getInstance().packageName;
        AdUtils.request(adViewModel.adData, adViewModel.getOldApi().postAdFeed(feedSlot), adViewModel.errorData);

        binding.drawButton. setOnClickListener(new TurntableClickListener(this, 0));
        binding.addTimesButton. setOnClickListener(new TurntableClickListener(this, 1));
        binding.ruleButton. setOnClickListener(new TurntableClickListener(this, 2));
        binding.recordButton. setOnClickListener(new TurntableClickListener(this, 3));
    }


    public final Handler handler = new Handler();
    @Override
    public final void onAdsReady() {
        // The card result arrives through cardData and is handled by TurntableObserver tag 2.
        userViewModel.loadCard();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void startSpin() {
        // Example: with drawTimes 0 the message is shown and the method returns, so no animation
        // or request starts.
        if (drawTimes <= 0) {
            AdUtils.showMessage("抽奖次数不足，请增加次数");
            return;
        }
        // A second tap while spinning is true does nothing.
        if (!spinning) {
            // 全局旋转锁定
            spinning = true;
            // 开始旋转

            rotateAnim.reset();    // Must call reset, when starting over
            luckyPan.startAnimation(rotateAnim);

            // Cancels any running reset rotation so only the spin animation drives the turntable.
            if (resetAnim != null) {
                resetAnim.cancel();
            }

            // The draw result goes into drawResult, handled by TurntableObserver tag 0, and errors
            // go into drawError.
            AdUtils.request(spinViewModel.drawResult, spinViewModel.getOldApi().postDrawTake(),spinViewModel.drawError);
        }
    }

    public final void refreshDrawTimes() {
        // Reads the count without changing it; the label shows it inside the surrounding text.
        drawTimes = UserModel.getInstance().drawTimes;
        binding.drawTimesText. setText("剩余" + drawTimes + "次");
    }



    public boolean ready = true;

}
