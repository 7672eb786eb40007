/*
 * Shows one zero-yuan draw session: a countdown to the session's outTime and a list of its gifts.
 * The list adapter reads model.gifts directly, and each row is drawn by showGift. Tapping an open
 * gift's join button hands a reward request for that gift to a RewardPresenter. The presenter is
 * created on the first tap and reused after that. The countdown starts in onCreateView and is
 * cancelled in onDestroyView.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.binding2.JoinItemBinding;
import app.timer.CountdownPage;
import app.ui.handler.CountDownHelper;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.ZeroLuckyRewardModel;

import util.AdUtils;
import util.CommonUtils;

/**
 * One session of the zero-yuan draw: its time left and its gifts, each with a join button. Joining
 * is a reward video (scene type 5) for that gift; the screen reloads once it is granted.
 */
public class RewardPage extends CountdownPage {
    /**
     * Final and set once in the constructor, so the adapter and showGift always read the same
     * session's data.
     */
    public final ZeroLuckyRewardModel model;
    /**
     * Null until the first join tap creates it; every later tap reuses the same instance.
     */
    public RewardPresenter presenter;

    public RewardPage(ZeroLuckyRewardModel model) {
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_activity_zero_lucky_reward_fragment, container, false);
        RecyclerView list = binding.getRoot().findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                JoinItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.demo_activity_zero_lucky_reward_item_cell, parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Positions come from getItemCount, so they stay below gifts.size() and
                // get(position) stays within the list.
                showGift(DataBindingUtil.getBinding(holder.itemView), model.gifts.get(position));
            }

            @Override
            public int getItemCount() {
                // A null gift list shows an empty list instead of throwing.
                return model.gifts == null ? 0 : model.gifts.size();
            }
        });
        // Seconds from now until the session's end time; zero or below means the session has
        // already ended.
        remainingSeconds = CommonUtils.secondsUntil(model.outTime);
        if (remainingSeconds > 0) {
            // The countdown length in milliseconds includes one extra second, e.g. 10 seconds left
            // gives (10 + 1) * 1000 = 11000 ms.
            timer = new CountDownHelper(this, (remainingSeconds + 1) * 1000, 4);
            timer.start();
        } else {
            // No timer is created in this branch, which is why onDestroyView checks timer for
            // null.
            binding.timeText.setText("本场已经结束");
        }
        return binding.getRoot();
    }

    /** A gift's card; only a running session's gift the user has not joined can be joined. */
    public final void showGift(JoinItemBinding item, ZeroLuckyRewardModel.Gifts gift) {
        item.nameText.setText(gift.title);
        item.countText.setText("奖品数量：" + gift.wish);
        item.personNumText.setText("已有" + gift.partNum + "人参与");
        if (gift.image != null) {
            AdUtils.loadImage(item.skinImage, gift.image);
        }
        // Only a running session (type 0) whose gift the user has not joined (joinNum 0) is open;
        // the button's label, enabled state, alpha and listener all follow from this.
        boolean open = gift.type == 0 && gift.joinNum == 0;
        // The label is chosen in this order: type 1 not started, type 2 ended, then joinNum above
        // 0 joined, else the join text; e.g. type 0 with joinNum 2 shows the joined label.
        item.joinButton.label.setText(gift.type == 1 ? "未开始" : gift.type == 2 ? "已结束" : gift.joinNum > 0 ? "已参与" : getString(R.string.btn_join));
        item.joinButton.setEnabled(open);
        item.joinButton.setAlpha(open ? 1f : 0.5f);
        // A closed gift gets a null listener, so a recycled row that was open before loses its old
        // listener.
        item.joinButton.setOnClickListener(!open ? null : view -> {
            if (presenter == null) {
                presenter = new RewardPresenter((BaseActivity) requireActivity());
            }
            RewardPopupInfo info = new RewardPopupInfo();
            info.type = 5;
            info.amount = 6;
            // The reward is tied to this gift through its luckyGiftId.
            info.busId = gift.luckyGiftId;
            presenter.handleAction(requireActivity(), info);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer ticks once this fragment's view is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
