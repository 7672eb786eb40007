/*
 * Shows the current user's orders as a paged list with pull-to-refresh. Pages of ten come through
 * OrdersViewModel, and the user's exchange records come through ExchangeRecordViewModel. Both
 * LiveData streams feed ActiveFragmentObserver, told apart by the codes 0 and 1, while
 * ActiveFragmentScrollListener receives the fragment itself. The binding is built once and reused
 * when the view is recreated, so setup and the first requests run once per fragment instance.
 * loadOrders sends a request only while needsLoad is set and clears it at once, so every later
 * load must set the flag again first.
 */
package com.st.pf.app.activite.fragment;

import util.AdUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hxb.sl.R;
import com.st.pf.app.activite.activity.EditePostingOrdersActivity;
import com.st.pf.app.activite.vo.OrdersDTOModel;
import com.st.pf.app.me.vo.ExchangeRecordDTOTwoModel;
import com.st.pf.common.vo.UserModel;

import app.adapter.ActiviteListAdapter;
import app.ui2.BaseEventFragment;
import app.binding2.ActiveFragmentBinding;
import app.ui.handler.ActiveFragmentObserver;
import app.ui.handler.ActiveFragmentScrollListener;
import activityviewmodels.OrdersViewModel;
import viewmodels.ExchangeRecordViewModel;

public class ActiveFragment extends BaseEventFragment {
    public ActiveFragmentBinding binding;
    public OrdersViewModel ordersViewModel;
    public ExchangeRecordViewModel exchangeViewModel;
    public Context context;
    public static final int DEFAULT_CODE = 0;
    public ActiviteListAdapter adapter;
    /**
     * Read by the post button at tap time. It starts false, so a tap shows the no-exchange message
     * until something sets it.
     */
    public boolean hasExchangeToPost = false;
    /**
     * One-based page number sent as curr, alongside pageSize as limit. A refresh puts it back to
     * startPage.
     */
    public int currentPage = 1;
    public final int pageSize = 10;
    public int startPage = 1;
    /**
     * Pages the server has, from the last answer.
     */
    public int totalPages = 1;
    /**
     * Set once the last page has arrived; loading more then stops until page one is reloaded.
     */
    public boolean isLastPage = false;
    /**
     * True while a pull-to-refresh is in flight, so a second pull during it only stops the
     * spinner. onResume clears it.
     */
    public boolean isRefreshing = false;

    /**
     * One-shot gate for loadOrders: true lets the next call send a request, and that call clears
     * it before sending.
     */
    public boolean needsLoad = true;

    /**
     * Built with no arguments, so it binds to the looper of the thread that constructs the
     * fragment.
     */
    public final Handler handler = new Handler();
    public boolean firstLoad = true;

    @Override
    public final void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Skipped when the view is recreated, which keeps the adapter, observers and loaded rows
        // instead of fetching again.
        if (binding == null) {
            context = getContext();
            binding = DataBindingUtil.inflate(inflater, R.layout.demo_activite_main_fragment, container, false);
            binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_red_8));
            binding.refreshLayout.setOnRefreshListener(() -> {
                if (!isRefreshing) {
                    isRefreshing = true;
                    // Refresh restarts from startPage and sets needsLoad again, because loadOrders
                    // does nothing while it is false.
                    currentPage = startPage;
                    needsLoad = true;
                    loadOrders();
                } else {
                    binding.refreshLayout.setRefreshing(false);
                }
            });

            adapter = new ActiviteListAdapter();
            binding.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            // Scoped to this fragment, so the same view model instance is returned for as long as
            // the fragment lives.
            ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

            // Orders and records are observed for the fragment's lifetime, as the binding they fill
            // outlives the view.
            ordersViewModel.ordersLiveData.observe(this, new ActiveFragmentObserver(this, 0));

            exchangeViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
            exchangeViewModel.recordsLiveData.observe(this, new ActiveFragmentObserver(this, 1));

            // Asks once for page 1 of up to 50 of the current user's exchange records, filtered by
            // status SUCCESS and post 0.
            ExchangeRecordDTOTwoModel recordsRequest = new ExchangeRecordDTOTwoModel();

            recordsRequest.curr = 1;
            recordsRequest.limit = 50;

            recordsRequest.userId = UserModel.getInstance().id;
            recordsRequest.post = 0;
            recordsRequest.status = "SUCCESS";

            AdUtils.request(exchangeViewModel.recordsLiveData,
                    exchangeViewModel.getOldApi().postExchangeRecordsTwo(recordsRequest), exchangeViewModel.errorLiveData);

            loadOrders();
            binding.recyclerView.addOnScrollListener(new ActiveFragmentScrollListener(this));
        }

        // backView is the post button btn_edite: it opens the post screen while the user has an
        // exchange to post from.
        binding.backView.setOnClickListener(v -> {
            // Checked on each tap rather than when the listener is set, so a later change to the
            // flag still takes effect.
            if (hasExchangeToPost) {
                startActivity(new Intent(context, EditePostingOrdersActivity.class));
            } else {
                AdUtils.showMessage(getString(R.string.post_order_no_exchange));
            }
        });

        return binding.getRoot();
    }


    public final void loadOrders() {
        if (needsLoad) {
            OrdersDTOModel ordersDTOModel = new OrdersDTOModel();
            ordersDTOModel.curr = currentPage;
            ordersDTOModel.limit = pageSize;
            ordersDTOModel.userId = UserModel.getInstance().id;
            // Cleared before the call, so repeated calls from scrolling or onResume send nothing
            // more until the flag is set again.
            needsLoad = false;
            AdUtils.request(ordersViewModel.ordersLiveData,
                    ordersViewModel.getOldApi().postOrdersPage(ordersDTOModel), ordersViewModel.errorLiveData);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // needsLoad is not set here. On first show, onCreateView calls loadOrders with needsLoad
        // true and clears it, then this call returns at once, so one request goes out.
        currentPage = 1;
        isRefreshing = false;
        loadOrders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
