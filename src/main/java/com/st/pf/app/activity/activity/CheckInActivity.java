/*
 * Hosts the check-in page. onCreate inflates the layout and builds both step fragments. It gives
 * each fragment, and the navigation bar, its own CheckInCallback bound to this activity. It then
 * observes check-in data through CheckInObserver tag 0 and CHECKIN rewards through tag 1, starting
 * each load only after its observer is attached. showStep records the requested step and adds the
 * matching fragment to container_view.
 */
package com.st.pf.app.activity.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LampPageBaseBinding;
import app.fragment.CheckInStepOneFragment;
import app.fragment.CheckInStepTwoFragment;
import app.lottery.LotteryViewModel;
import app.ui.callback.CheckInCallback;
import app.ui.callback.CheckInObserver;
import app.ui2.BaseActivity;
import app.viewmodel.CheckInViewModel;

import com.hxb.sl.R;

public class CheckInActivity extends BaseActivity {
    public static final int DEFAULT_STEP = 0;

    /**
     * Holds -1 until showStep stores the step it was given.
     */
    public int currentStep = -1;
    public LotteryViewModel lotteryViewModel;
    public CheckInStepOneFragment stepOneFragment;
    public CheckInStepTwoFragment stepTwoFragment;

    public LampPageBaseBinding binding;
    public boolean ready=true;
    public CheckInViewModel checkInViewModel;

    public int count=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_check_in);

        stepOneFragment = new CheckInStepOneFragment();
        // Each fragment and the navigation bar get a separate CheckInCallback instance, all
        // pointing back to this activity.
        stepOneFragment.callback = new CheckInCallback(this);

        stepTwoFragment = new CheckInStepTwoFragment();
        stepTwoFragment.callback = new CheckInCallback(this);

        binding.navigateBar.setOnValueChangeListener(new CheckInCallback(this));

        checkInViewModel= new ViewModelProvider(this).get(CheckInViewModel.class);
        // The observer is attached before load() so the loaded data is delivered to
        // CheckInObserver tag 0.
        checkInViewModel.checkInData.observe(this,new CheckInObserver(this,0));
        checkInViewModel.load();

        lotteryViewModel=new ViewModelProvider(this).get(LotteryViewModel.class);
        lotteryViewModel.rewardData.observe(this,new CheckInObserver(this,1));
        lotteryViewModel.loadRewards("CHECKIN");
    }


    public CheckInActivity() {
        new Handler();
    }


    /**
     * 显示对应步骤的页面
     */
    public final void showStep(int step) {
        currentStep = step;
        FragmentManager fragmentManager= getSupportFragmentManager();
        // Only step 1 selects stepOneFragment; any other value, including 0 or 2, adds
        // stepTwoFragment.
        if(step==1){
            fragmentManager.beginTransaction().add(R.id.container_view, stepOneFragment, "checkOne").commit();
            // The flag is set as soon as the transaction is committed, although commit() only
            // schedules the add.
            stepOneFragment.added=true;
        }else{
            fragmentManager.beginTransaction().add(R.id.container_view, stepTwoFragment, "checkTwo").commit();

        }
    }
}
