/*
 * Screen for step one of a fortress. refresh cancels any running countdown and asks the view model
 * to load the fortress by basementId. Results arrive through LiveData observers, each a
 * BasementObserver whose kind number picks how it updates this fragment's fields and views. Clicks
 * go to BasementClickListener with kinds 0 to 2. onDrawAvailable and showResultDialog are the
 * follow-up steps those handlers can reach.
 */
package app.ui.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hxb.sl.R;
import com.st.pf.app.activite.activity.BasementStepTwoActivity;
import com.st.pf.app.activite.vo.BasementMainModel;
import com.st.pf.app.activite.vo.BasementPunchModel;
import com.st.pf.app.activite.vo.BasementStepOneListModel;

import java.util.ArrayList;

import app.adapter.BasementStepOneAdapter;
import app.base.BaseFragment;
import app.binding2.BasementStepOneBinding;
import app.ui.BasementTipsDialogFragment;
import app.viewmodel.BasementViewModel;

/**
 * Step one of a fortress (basement.BasementStepOneFragment in the injector): the build race's
 * podium, ranking, my rank and builds, the sprint card, the round's countdown and result. The
 * fortress comes in the "fortressId" argument.
 */
public class BasementFragment extends BaseFragment {
    public BasementStepOneBinding binding;
    public BasementViewModel viewModel;
    /**
     * Fortress data kept for later steps; onDrawAvailable reads its skinId and fortressId, so it
     * must be set before that call.
     */
    public BasementMainModel mainModel;
    public BasementPunchModel punchModel;
    /**
     * Starts empty and is never null.
     */
    public ArrayList<BasementStepOneListModel> rankList = new ArrayList<>();
    public final BasementStepOneAdapter adapter = new BasementStepOneAdapter();
    public final Handler handler = new Handler();
    public Context context;
    public boolean clickable = true;
    public int remainingBuilds;
    public long remainingSeconds;
    public CountDownTimer countDownTimer;
    /**
     * The id of the fortress being shown, taken from the "fortressId" argument.
     */
    public long basementId;
    /**
     * Passed on to step two as its "fortressJoinId" extra.
     */
    public long fortressJoinId;
    public int switcherIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // requireArguments throws when the fragment has no arguments; a missing key reads as 0.
        basementId = requireArguments().getLong("fortressId");
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_basement_step_one_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Kind 0 for the entry area, 1 for the punch card in my rank, 2 for the build button.
        binding.entryLayout.setOnClickListener(new BasementClickListener(this, 0));
        binding.myRank.punchLayout.setOnClickListener(new BasementClickListener(this, 1));
        binding.buildButton.setOnClickListener(new BasementClickListener(this, 2));
        viewModel = new ViewModelProvider(this).get(BasementViewModel.class);
        viewModel.mainData.observe(getViewLifecycleOwner(), new BasementObserver(this, 0));
        // Reset time and fortress finish share kind 1, so both are handled the same way.
        viewModel.resetTimeData.observe(getViewLifecycleOwner(), new BasementObserver(this, 1));
        viewModel.fortFinishData.observe(getViewLifecycleOwner(), new BasementObserver(this, 1));
        viewModel.mainStateData.observe(getViewLifecycleOwner(), new BasementObserver(this, 2));
        viewModel.context.observe(getViewLifecycleOwner(), new BasementObserver(this, 3));
        viewModel.fortSuccessData.observe(getViewLifecycleOwner(), new BasementObserver(this, 4));
        viewModel.skinInfoData.observe(getViewLifecycleOwner(), new BasementObserver(this, 5));
        // showRefusals is tied to the view's lifecycle owner, like the observers above.
        viewModel.showRefusals(getViewLifecycleOwner());
        // The first load comes after every observer is attached.
        refresh();
        return binding.getRoot();
    }

    /** Reloads the fortress: ranking, my builds and the sprint card. */
    public final void refresh() {
        // The old round's countdown is stopped before reloading; this method does not start a new
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.loadFortress(basementId);
    }

    /** Fragments are left to draw from this fortress's prize: step two draws them. */
    public final void onDrawAvailable() {
        Intent intent = new Intent(context, BasementStepTwoActivity.class);
        // Step two gets the skin, fortress and join ids it needs as intent extras.
        intent.putExtra("skinId", mainModel.skinId);
        intent.putExtra("fortressId", mainModel.fortressId);
        intent.putExtra("fortressJoinId", fortressJoinId);
        startActivity(intent);
    }

    /** The round's result: what the user got, or that there is no prize. */
    public final void showResultDialog(String summary, boolean success) {
        BasementTipsDialogFragment dialog = new BasementTipsDialogFragment();
        Bundle bundle = new Bundle();
        // The title depends only on success; the summary text goes in under "labelGet".
        bundle.putString("title", success ? "恭喜" : "本轮已结束");
        bundle.putString("labelGet", summary);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "result");
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the view goes away so it no longer touches this
        // fragment's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
