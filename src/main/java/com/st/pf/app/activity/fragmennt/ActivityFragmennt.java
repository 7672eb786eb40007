/*
 * Builds the activity page's view once and returns the same root on later calls. It sets divider
 * drawables on three LinearLayouts and observes the feed view model's advertData with a
 * FeedObserver. It also attaches an ActivityEntryClickListener, with positions 0 to 3, to the
 * back, check-in, lucky-star check-in and exchange views.
 */
package com.st.pf.app.activity.fragmennt;

import util.AdUtils;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.FragmentMainBinding;
import app.ui.callback.FeedObserver;
import app.ui2.BaseEventFragment;

import viewmodel.AdViewModel;

import feed.FeedViewModel;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.hxb.sl.R;

import action.ActivityEntryClickListener;

/**
 * 活动页面
 */
public class ActivityFragmennt extends BaseEventFragment {
    public final Handler handler = new Handler();
    public FragmentMainBinding binding;
    public TTFeedAd feedAd;
    public FrameLayout adContainer;
    public boolean isVisible = true;

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding survives view recreation, so inflation and listener setup happen only on the
        // first call.
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_main_fragment, container, false);
            adContainer = binding.bannerAdLarge;

            AdViewModel adModel = new ViewModelProvider(this).get(AdViewModel.class);

            // 水平分割线：宽 16dp，高 1
            int dividerSize = AdUtils.dp2px(16.0F);
            // dividerSize is 16dp converted to pixels and is reused by both drawables; only the
            // axis differs.
            GradientDrawable horizontalDivider = new GradientDrawable();
            horizontalDivider.setSize(dividerSize, 1);

            // 垂直分割线：宽 1，高 16dp
            GradientDrawable verticalDivider = new GradientDrawable();
            verticalDivider.setSize(1, dividerSize);

            binding.dividerLine2.setDividerDrawable(verticalDivider);
            // SHOW_DIVIDER_MIDDLE draws the drawable only between children, never before the first
            // or after the last.
            binding.dividerLine2.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            binding.dividerLine4.setDividerDrawable(horizontalDivider);
            binding.dividerLine4.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // verticalDivider is the same drawable instance already given to dividerLine2.
            binding.dividerLine3.setDividerDrawable(verticalDivider);
            binding.dividerLine3.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // Observed with the fragment, not its view, as lifecycle owner, so the subscription
            // lasts until the fragment itself is destroyed.
            new ViewModelProvider(this).get(FeedViewModel.class).advertData.observe(this, new FeedObserver(1, this));

            // All four entries share one listener class; the index 0 to 3 is what distinguishes
            // back, check-in, lucky-star check-in and exchange.
            binding.goBack.setOnClickListener(new ActivityEntryClickListener(this, 0));
            binding.checkIn.setOnClickListener(new ActivityEntryClickListener(this, 1));
            binding.luckyStarCheckIn.setOnClickListener(new ActivityEntryClickListener(this, 2));
            binding.exchange.setOnClickListener(new ActivityEntryClickListener(this, 3));

        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
