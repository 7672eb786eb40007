/*
 * Shows a two-column grid of gifts from a fragment-scoped CheckInViewModel and sends the picked
 * gift to it on confirm. The view model's gift list feeds the adapter, and its messageData goes to
 * a ResultObserver. A non-null stepData message is shown, clears the activity's ready flag and
 * calls the callback's back action, so the host must set callback before a step message arrives.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import app.adapter.CheckInCellAdapter;
import app.binding2.ButtonRecyclerBinding;
import app.ui.callback.CheckInCallback;
import app.viewmodel.CheckInViewModel;
import observers.ResultObserver;
import util.AdUtils;

/**
 * Check-in step 1: the gifts the backend offers, two a row; confirming the one picked clocks in
 * its first day, and the page goes on to step 2.
 */
public class CheckInStepOneFragment extends Fragment {
    public CheckInCallback callback;
    public boolean added;
    public ButtonRecyclerBinding binding;
    public CheckInViewModel viewModel;
    public CheckInCellAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_check_in_step_one_fragment, container, false);
        adapter = new CheckInCellAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the host activity or the step-two fragment.
        viewModel = new ViewModelProvider(this).get(CheckInViewModel.class);
        viewModel.oldCheckInData.observe(getViewLifecycleOwner(), adapter::show);
        viewModel.messageData.observe(getViewLifecycleOwner(), new ResultObserver(3));
        viewModel.stepData.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                AdUtils.showMessage(message);
                ((CheckInActivity) requireActivity()).ready = false;
                callback.onBackAction();
            }
        });
        // Called on each view creation, so a recreated view fetches the gifts again.
        viewModel.loadGifts();
        binding.button.setOnClickListener(view -> {
            CheckInCelllModel gift = adapter.picked();
            // With nothing picked, the tap does nothing.
            if (gift == null) {
                return;
            }
            viewModel.pick(-1L, gift.id);
        });
        return binding.getRoot();
    }
}
