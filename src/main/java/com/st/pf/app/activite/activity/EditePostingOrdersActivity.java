/*
 * Lists the user's successful, not-yet-posted exchanges with ExchangeRecordViewModel, using one
 * request for the first page of up to 50 records, and shows them in an OrderSelectAdapter. submit
 * checks the text and the selection, then posts through OrdersViewModel. A non-null id on
 * addLiveData closes the screen, and an answer whose code is not 200 on errorLiveData shows its
 * message. The two view models are separate instances, each with its own result and error fields.
 */
package com.st.pf.app.activite.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.OrdersSaveDTOModel;
import com.st.pf.app.me.vo.ExchangeRecordDTOTwoModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.WeakReference;

import activityviewmodels.OrdersViewModel;
import app.adapter.OrderSelectAdapter;
import app.binding2.DemoActivitiEditePostOrderBinding;
import app.ui2.BaseActivity;
import util.AdUtils;
import viewmodels.ExchangeRecordViewModel;

/**
 * Posts a show-off: the user picks one of their successful exchanges not yet posted, writes the
 * text and submits. It closes once the server has taken the post.
 */
public class EditePostingOrdersActivity extends BaseActivity {
    public DemoActivitiEditePostOrderBinding binding;
    public OrderSelectAdapter adapter;
    public ExchangeRecordViewModel exchangeViewModel;
    public OrdersViewModel ordersViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activite_edite_post_order);
        binding.navigateBar.activityRef = new WeakReference<>(this);
        adapter = new OrderSelectAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        exchangeViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        // A null page is skipped; addAll appends, so the rows follow the order of the page's list.
        exchangeViewModel.recordsLiveData.observe(this, page -> {
            if (page != null) {
                adapter.addAll(page.list);
            }
        });
        ExchangeRecordDTOTwoModel records = new ExchangeRecordDTOTwoModel();
        // Page 1 with a limit of 50, so only the first 50 matching exchanges can be chosen.
        records.curr = 1;
        records.limit = 50;
        records.userId = UserModel.getInstance().id;
        // post 0 together with status SUCCESS narrows the list to exchanges that succeeded and
        // have no post yet.
        records.post = 0;
        records.status = "SUCCESS";
        AdUtils.request(exchangeViewModel.recordsLiveData,
                exchangeViewModel.getOldApi().postExchangeRecordsTwo(records), exchangeViewModel.errorLiveData);

        ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        // Any non-null id means the server took the post, so the screen closes.
        ordersViewModel.addLiveData.observe(this, id -> {
            if (id != null) {
                finish();
            }
        });
        ordersViewModel.errorLiveData.observe(this, response -> {
            // An answer with code 200 shows nothing, so only refusals reach the user.
            if (response.getCode() != 200L) {
                AdUtils.showMessage(response.getMsg());
            }
        });
        binding.saveButton.setOnClickListener(v -> submit());
    }

    /** Sends the post; empty text or no chosen exchange is not sent. */
    public final void submit() {
        // Trimmed first, so text made only of spaces counts as empty.
        String content = binding.nameInput.getText().toString().trim();
        if (content.isEmpty()) {
            AdUtils.showMessage(getString(R.string.post_order_hint));
            return;
        }
        // -1 means no row is chosen in the adapter.
        if (adapter.selectedPosition == -1) {
            AdUtils.showMessage(getString(R.string.post_order_choose));
            return;
        }
        OrdersSaveDTOModel post = new OrdersSaveDTOModel();
        post.content = content;
        // The chosen row's exchange id links the post to that exchange.
        post.skinExchangeId = ((ExchangeRecordModel) adapter.items.get(adapter.selectedPosition)).id;
        post.userId = UserModel.getInstance().id;
        // The answer arrives on addLiveData, whose observer closes the screen, or on
        // errorLiveData, whose observer shows the refusal.
        AdUtils.request(ordersViewModel.addLiveData, ordersViewModel.getOldApi().postOrdersAdd(post), ordersViewModel.errorLiveData);
    }
}
