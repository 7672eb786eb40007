/*
 * Builds the second check-in step. onCreate observes checkInData through FeedObserver tag 0 and
 * starts the load, then fills the page with a CheckInGridView, a CheckInSlotView and a marquee.
 * Navigation changes go to ScreenCallbacks 20. Confirm and action clicks go to
 * CheckInClickListener tags 0 and 1, each holding this activity.
 */
package com.st.pf.app.activity.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.CheckInStepTwoBinding;
import app.ui.callback.CheckInClickListener;
import app.ui.callback.FeedObserver;
import app.ui2.BaseActivity;
import app.view.CheckInGridView;
import app.view.CheckInSlotView;
import app.viewmodel.CheckInViewModel;
import app.widget.ImageSwitchFactory;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import app.ui.handler.ScreenCallbacks;

public class CheckInStepTwoActivity extends BaseActivity {
    public static final int DEFAULT_STEP = 0;

    public CheckInGridView gridAdapter;
    /**
     * Declared final at -1, so the check in onCreate always takes its first branch.
     */
    public final int currentStep = -1;

    public CheckInCelllModel cellModel;
    public CheckInStepTwoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_check_in_step_two);
        viewModel = new ViewModelProvider(this).get(CheckInViewModel.class);
        // Observer attached before load() so the loaded feed reaches FeedObserver tag 0.
        viewModel.checkInData.observe(this, new FeedObserver(0, this));
        viewModel.load();
        // With currentStep fixed at -1, the confirm button starts disabled and dimmed to 0.5
        // alpha.
        if(currentStep==-1){
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(0.5f);
        }else{
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1.0f);
        }

        binding.navigateBar.activityRef=new WeakReference<>(this);

        ArrayList<String> values = new ArrayList<>();
        // The grid is given a list of ten empty strings.
        for (int i = 0; i < 10; i++) {
            values.add("");
        }

        // The grid and slot views are created in code and added to their containers, not inflated
        // from the layout.
        gridAdapter = new CheckInGridView(CheckInStepTwoActivity.this, values);
        binding.gridContainer.addView(gridAdapter);

        CheckInSlotView slotView=new CheckInSlotView(CheckInStepTwoActivity.this);
        binding.slotContainer.addView(slotView);


        ArrayList<String> lamp = new ArrayList<>();
        lamp.add("我是跑马灯1");
        lamp.add("我不是跑马灯蛤");
        lamp.add("你猜我是不是跑马灯hhh");

        // Reset to 0 before the marquee factory is installed.
        selectedIndex=0;
        binding.marquee.marqueeSwitcher.setFactory(new ImageSwitchFactory(this, lamp,18));

        binding.navigateBar.setOnValueChangeListener(new ScreenCallbacks(20, this));

        binding.confirmButton.setOnClickListener(new CheckInClickListener(this,0));
        binding.actionButton.setOnClickListener(new CheckInClickListener(this,1));

    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity.
     */
    public final Handler handler = new Handler();

    public        boolean ready = true;

    public CheckInViewModel viewModel;

    public int selectedIndex=0;
}
