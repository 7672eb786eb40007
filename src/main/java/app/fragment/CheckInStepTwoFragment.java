/*
 * Shows the current check-in from a fragment-scoped CheckInViewModel. load fills checkInData, show
 * renders it, and the confirm and change handlers act on the gift it last rendered. A non-null
 * stepData message is shown and triggers another load, and each onResume loads as well. A null
 * check-in clears the activity's ready flag and calls the callback's back action.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.util.ArrayList;

import app.binding2.PuzzleBase;
import app.ui.callback.CheckInCallback;
import app.view.CheckInGridView;
import app.viewmodel.CheckInViewModel;
import observers.ResultObserver;
import util.AdUtils;

/**
 * Check-in step 2: the gift, the ten days with those clocked in, today's clock-in (once a day),
 * and a change of gift, which keeps the days. When the check-in is over the page goes back to
 * step 1.
 */
public class CheckInStepTwoFragment extends Fragment {
    public CheckInCallback callback;
    public PuzzleBase binding;
    public CheckInViewModel viewModel;
    public CheckInCelllModel checkIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_check_in_step_two_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(CheckInViewModel.class);
        viewModel.checkInData.observe(getViewLifecycleOwner(), this::show);
        viewModel.messageData.observe(getViewLifecycleOwner(), new ResultObserver(3));
        viewModel.stepData.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                AdUtils.showMessage(message);
                viewModel.load();
            }
        });
        // checkIn is set only in show, so both handlers act on the last rendered gift; the change
        // page receives its id as the oldId extra.
        binding.confirmButton.setOnClickListener(view -> viewModel.clockIn(checkIn.id));
        binding.getRoot().findViewById(R.id.label_change).setOnClickListener(view ->
                startActivity(new Intent(getContext(), CheckInStepOneActivity.class).putExtra("oldId", checkIn.id)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the page after returning from the change-gift activity.
        viewModel.load();
    }

    private void show(CheckInCelllModel model) {
        if (model == null) {
            ((CheckInActivity) requireActivity()).ready = false;
            callback.onBackAction();
            return;
        }
        checkIn = model;
        ((TextView) binding.getRoot().findViewById(R.id.label_gift)).setText(model.title + "  已签到" + model.clockDay + "/10天");
        AdUtils.loadImage((ImageView) binding.getRoot().findViewById(R.id.image_gift), model.image);
        ArrayList<String> days = new ArrayList<>();
        // Always builds ten cells and marks the first clockDay of them. For example, clockDay 3
        // gives three marked and seven blank, 0 or less gives none, and 10 or more marks all ten.
        for (int i = 0; i < 10; i++) {
            days.add(i < model.clockDay ? "已签到" : "");
        }
        // Clearing first keeps repeated loads from stacking grids in the container.
        binding.container.removeAllViews();
        binding.container.addView(new CheckInGridView(getContext(), days));
        // dayView is 1 once today is clocked in.
        binding.confirmButton.setEnabled(model.dayView != 1);
        // Any dayView other than 1, such as 0 or 2, keeps the button enabled at full opacity with
        // the today label.
        binding.confirmButton.setAlpha(model.dayView != 1 ? 1.0f : 0.5f);
        binding.confirmButton.label.setText(model.dayView != 1 ? "今日签到" : "今日已签到");
    }
}
