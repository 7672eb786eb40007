/*
 * Feedback form screen. It mirrors the type row's arrow and observes FeedbackViewModel's status
 * with ResultObserver 17 and its submitResult with FeedObserver 6. The bar's right action, the
 * type button and the submit button go to listeners coded 24, 0 and 1.
 */
package com.st.pf.app.me.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.FeedbackBinding;
import app.ui2.BaseActivity;

import com.hxb.sl.R;

import java.lang.ref.WeakReference;

import viewmodels.FeedbackViewModel;

import meactions.FeedbackClickListener;

import app.ui.callback.FeedObserver;

import observers.ResultObserver;
import app.ui.handler.ScreenCallbacks;

public class FeedbackActivity extends BaseActivity {

    public FeedbackBinding binding;

    public FeedbackViewModel feedbackViewModel;

    /**
     * Starts at -1, which indexes neither typeLabels nor typeCodes, so no type is chosen at first.
     */
    public int selectedType = -1;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Parallel to typeCodes: the label at index i pairs with the code at index i, with two entries
     * in each array.
     */
    public final String[] typeLabels = new String[]{"问题", "优化意见"};

    public final String[] typeCodes = new String[]{"BUG", "SUGGEST"};

    public final Handler handler = new Handler();

    public boolean canSubmit = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseContext();
        binding = DataBindingUtil.setContentView(this, R.layout.demo_feedback_activity);
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        // A scaleX of -1 flips the arrow image horizontally.
        binding.typeItem.rightImage.setScaleX(-1.0f);

        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        feedbackViewModel.status.observe(this, new ResultObserver(17));
        feedbackViewModel.submitResult.observe(this, new FeedObserver(6,this));

        binding.navigateBar.setOnValueChangeRightListener(new ScreenCallbacks(24, this));
        binding.typeButton.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
    }

}
