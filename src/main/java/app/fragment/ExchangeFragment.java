/*
 * Shows step 2 of a card collection. Each load fetches the current collection into the view model,
 * and show draws the marquee, the card grid and the master-card button from it. The stop, exchange
 * and master-card buttons each post the collection id and the user id. Every reply message is
 * shown and followed by a reload, and resuming and a reward event from the event bus also reload.
 * When no collection comes back, the host is sent back to step 1 through callback.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.vo.CheckInPostDTO;
import com.st.pf.app.activity.vo.CollectGiftModel;
import com.st.pf.app.activity.vo.CollectMasterDTO;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.UserModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.binding2.MarqueeListBinding;
import app.events.EventBusHolder;
import app.ui.callback.ExchangeBackHandler;
import app.view.CollectionGridView;
import app.viewmodel.CollectViewModel;
import observers.ResultObserver;
import util.AdUtils;

/**
 * Collect step 2: the cards collected for the gift, the percentage and the end time; a reward
 * video gives a card, the one master card fills the first card missing, stop ends the collection, and a complete set is
 * exchanged for the gift. Once the collection is over the page goes back to step 1.
 */
public class ExchangeFragment extends Fragment {
    /** A set is ten cards. */
    public static final int CARD_COUNT = 10;

    /**
     * Must be set by the host before the first load finishes, because show calls it when no
     * collection comes back.
     */
    public ExchangeBackHandler callback;
    public FragmentManager fragmentManager;
    public Fragment fragment;
    public MarqueeListBinding binding;
    public CollectViewModel viewModel;
    /**
     * Null until show receives the first collection. The button handlers read its id, so they
     * depend on a load having completed.
     */
    public CollectGiftModel collect;
    public CollectionGridView grid;
    public BasicImageButton masterButton;
    /**
     * Created on the first video tap and reused after that. Its cast requires the fragment to be
     * hosted in a CollectionExchanngeMainActivity.
     */
    public RewardPresenter rewardPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getParentFragmentManager();
        fragment = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_collection_exchange_step_two_fragment, container, false);
        View root = binding.getRoot();
        grid = new CollectionGridView(getContext(), CARD_COUNT);
        ((FrameLayout) root.findViewById(R.id.grid_container)).addView(grid);
        // Scoped to this fragment, so the same view model and its LiveData survive a configuration
        // change that recreates the view.
        viewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        // These observers are tied to the view's lifecycle, so they stop with the view and are
        // added again each time onCreateView runs.
        viewModel.collectData.observe(getViewLifecycleOwner(), this::show);
        viewModel.collectError.observe(getViewLifecycleOwner(), new ResultObserver(3));
        viewModel.actionData.observe(getViewLifecycleOwner(), message -> {
            // A null message is ignored. Any other reply from stop, exchange or master card is
            // shown and the collection is reloaded, so the grid, percentage and button state
            // follow the server.
            if (message != null) {
                AdUtils.showMessage(message);
                load();
            }
        });
        root.findViewById(R.id.btn_video).setOnClickListener(view -> {
            if (rewardPresenter == null) {
                rewardPresenter = new RewardPresenter((CollectionExchanngeMainActivity) requireActivity());
            }
            // Amount 2 plays the video at once; type 7 is the card scene, for this collection.
            RewardPopupInfo info = new RewardPopupInfo();
            info.amount = 2;
            info.type = 7;
            // The reward is tied to the current collection through its id.
            info.busId = collect.id;
            rewardPresenter.handleAction(requireActivity(), info);
        });
        masterButton = root.findViewById(R.id.btn_master);
        masterButton.setOnClickListener(view -> useMasterCard());
        // Stop and exchange send the same body, the collection id and the current user id, to
        // different calls. Their replies go through actionData, like the master card's.
        root.findViewById(R.id.btn_stop).setOnClickListener(view ->
                AdUtils.request(viewModel.actionData, viewModel.getOldApi().postCollectStop(collectDto()), viewModel.collectError));
        root.findViewById(R.id.btn_exchange).setOnClickListener(view ->
                AdUtils.request(viewModel.actionData, viewModel.getOldApi().postCollectGrand(collectDto()), viewModel.collectError));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the cards current after the user returns from another
        // screen.
        load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so reward events posted
        // while it is stopped never reach it. The load in onResume covers that gap.
        EventBusHolder.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusHolder.getInstance().unregister(this);
        super.onStop();
    }

    /** A reward was granted: the card it gave shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardGranted(EventGotoCreateTab event) {
        load();
    }

    /**
     * The result reaches show through collectData, and a failure goes to collectError. Nothing is
     * returned here.
     */
    public final void load() {
        AdUtils.request(viewModel.collectData, viewModel.getOldApi().getCollectGift(), viewModel.collectError);
    }

    private CheckInPostDTO collectDto() {
        CheckInPostDTO dto = new CheckInPostDTO();
        dto.id = collect.id;
        dto.userId = UserModel.getInstance().id;
        return dto;
    }

    /**
     * Picks the number after the unbroken run 1, 2, 3… at the start of the list, which relies on
     * the cards being ordered by cardNo. Example: cards 1, 2, 4 give cardNo 3, and a null or empty
     * list gives 1.
     */
    private void useMasterCard() {
        CollectMasterDTO dto = new CollectMasterDTO();
        dto.collectGiftId = collect.id;
        dto.userId = UserModel.getInstance().id;
        dto.cardNo = 1;
        for (int i = 0; collect.cards != null && i < collect.cards.size() && collect.cards.get(i).cardNo == dto.cardNo; i++) {
            dto.cardNo++;
        }
        AdUtils.request(viewModel.actionData, viewModel.getOldApi().postCollectMasterCard(dto), viewModel.collectError);
    }

    private void show(CollectGiftModel model) {
        // No collection means it has ended. The host activity is marked not ready, the callback
        // leaves step 2, and nothing else is drawn.
        if (model == null) {
            ((CollectionExchanngeMainActivity) requireActivity()).ready = false;
            callback.onBackAction();
            return;
        }
        collect = model;
        // Puts the title, the collected percentage and the deadline on one marquee line. For
        // example, a percentage of 40 shows as "40%".
        binding.marqueeView.setText(model.giftTitle + "  已集" + model.percentage + "%  截止 " + model.endTime);
        grid.setCards(model.cards);
        // useAll is 1 once the master card is used.
        boolean canUseMaster = model.useAll == 0 && model.percentage < 100;
        // Example: useAll 0 with percentage 90 enables the button. useAll 1, or a percentage of
        // 100, disables it and dims it to half alpha.
        masterButton.setEnabled(canUseMaster);
        masterButton.setAlpha(canUseMaster ? 1.0f : 0.5f);
    }
}
