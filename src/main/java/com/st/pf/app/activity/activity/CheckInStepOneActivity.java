/*
 * Shows the first check-in step: a two-column grid of check-in cells, a marquee and a confirm
 * button. onCreate reads an optional oldId extra. When oldId is present it requests the old clock
 * list into oldCheckInData; otherwise it calls viewModel.load(). Three LiveData streams go to
 * CheckInStepObserver tags 0 to 2 and messages go to ResultObserver 3. Cell picks go to
 * ScreenPickListener 6 and confirm clicks to ScreenClickListener 3, both holding this activity.
 */
package com.st.pf.app.activity.activity;

import util.AdUtils;

import android.os.Bundle;

import app.ui.handler.ScreenPickListener;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.ui.handler.ScreenClickListener;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CheckInCellAdapter;
import app.binding2.CheckInStepOneBinding;
import observers.ResultObserver;
import app.ui.callback.CheckInStepObserver;
import app.ui2.BaseActivity;
import app.viewmodel.CheckInViewModel;
import app.widget.ImageSwitchFactory;

import com.hxb.sl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CheckInStepOneActivity extends BaseActivity {
    public static final int DEFAULT_STEP = 0;

    public int currentStep = -1;
    public CheckInStepOneBinding binding;


    /**
     * -1 means no old id; it is also the default passed to getLongExtra, so a missing extra leaves
     * it at -1.
     */
    public long oldId=-1L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oldId=getIntent().getLongExtra("oldId",oldId);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_check_in_step_one);
        // Must run after setContentView because it reads binding.confirmButton. Since currentStep
        // is still -1, the button starts disabled.
        updateButton();
        binding.navigateBar.activityRef=new WeakReference<>(this);

        adapter=new CheckInCellAdapter();
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The listener is set on the adapter field directly; tag 6 tells ScreenPickListener which
        // screen the pick came from.
        adapter.listener = new ScreenPickListener(6, this);

        viewModel= new ViewModelProvider(this).get(CheckInViewModel.class);
        // All four observers are attached before either request starts, so whichever branch below
        // runs, its result has a receiver.
        viewModel.oldCheckInData.observe(this,new CheckInStepObserver(this,0));
        viewModel.messageData.observe(this,new ResultObserver(3));
        viewModel.stepData.observe(this,new CheckInStepObserver(this,1));
        viewModel.checkInData.observe(this,new CheckInStepObserver(this,2));

        // With an oldId, the old clock list goes into oldCheckInData (observer tag 0) and failures
        // into oldCheckInError; otherwise load() fills the current check-in data.
        if(oldId!=-1L){
            AdUtils.request(viewModel.oldCheckInData,viewModel.getOldApi().postClockList(),viewModel.oldCheckInError);
        }else{
            viewModel.load();
        }


        ArrayList<String> values = new ArrayList<>();
        values.add("我是跑马灯1");
        values.add("我不是跑马灯蛤");
        values.add("你猜我是不是跑马灯hhh");

        // Reset to 0 before the marquee factory is installed, so the marquee begins from the first
        // entry.
        selectedIndex=0;
        binding.marquee.marqueeSwitcher.setFactory(new ImageSwitchFactory(this, values,17));

        binding.confirmButton.setOnClickListener(new ScreenClickListener(3, this));

    }

    public final void updateButton() {
        // -1 means nothing is chosen: disabled and dimmed to 0.5 alpha. Any other value, even 0,
        // enables it at full opacity.
        if(currentStep==-1){
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(0.5f);
        }else{
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1.0f);
        }
    }

    public int selectedIndex=0;

    public        boolean ready = true;

    public CheckInViewModel viewModel;
    public CheckInCellAdapter adapter;

}
