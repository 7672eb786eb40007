/*
 * Shows a grid of collectable gifts and starts collecting the picked one, sending requests through
 * AdUtils.request with a fragment-scoped CollectViewModel's old API. The gift list lands in
 * giftData, which feeds the adapter, and collectError, with its ResultObserver, is passed to both
 * requests. A non-null actionData message is shown, clears the activity's ready flag and calls the
 * callback's back action.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.activity.vo.CheckInPostDTO;
import com.st.pf.common.vo.UserModel;

import app.adapter.CheckInCellSelectAdapter;
import app.binding2.ButtonRecyclerBinding;
import app.ui.callback.ExchangeBackHandler;
import app.viewmodel.CollectViewModel;
import observers.ResultObserver;
import util.AdUtils;

/**
 * Collect step 1: the gifts to collect cards for, three a row; confirming the one picked starts
 * its collection, and the page goes on to step 2.
 */
public class CollectFragment extends Fragment {
    public ExchangeBackHandler callback;
    public FragmentManager fragmentManager;
    public Fragment fragment;
    public ButtonRecyclerBinding binding;
    public CollectViewModel viewModel;
    public CheckInCellSelectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getParentFragmentManager();
        fragment = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_collection_exchange_step_one_fragment, container, false);
        adapter = new CheckInCellSelectAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // Scoped to this fragment, not to the activity.
        viewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        viewModel.giftData.observe(getViewLifecycleOwner(), adapter::show);
        viewModel.collectError.observe(getViewLifecycleOwner(), new ResultObserver(3));
        viewModel.actionData.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                AdUtils.showMessage(message);
                ((CollectionExchanngeMainActivity) requireActivity()).ready = false;
                callback.onBackAction();
            }
        });
        // Sent on each view creation, so a recreated view fetches the list again.
        AdUtils.request(viewModel.giftData, viewModel.getOldApi().postCollectList(), viewModel.collectError);
        binding.button.setOnClickListener(view -> {
            CheckInCelllModel gift = adapter.picked();
            // No pick means no request.
            if (gift == null) {
                return;
            }
            // The request carries the gift's id and the current user's id; its result goes to
            // actionData, whose observer ends this step.
            CheckInPostDTO dto = new CheckInPostDTO();
            dto.id = gift.id;
            dto.userId = UserModel.getInstance().id;
            AdUtils.request(viewModel.actionData, viewModel.getOldApi().postCollectGet(dto), viewModel.collectError);
        });
        return binding.getRoot();
    }
}
