/*
 * Paged list of the user's exchange records. onCreate builds a vertical RecyclerView with
 * ExchangeRecordAdapter and an ExchangeScrollListener, observes contacts with ResultObserver 18
 * and records with FeedObserver 8, and requests page 1 of 10 for the UserModel user. onResume then
 * reloads page 1 on every return to the screen except the first, which comes right after
 * onCreate's own request. Both requests send the same body shape to postExchangeRecords.
 */
package com.st.pf.app.me.activity;

import util.AdUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.MeExchangeRecordBinding;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.app.me.vo.ExchangeRecordDTOModel;
import com.st.pf.common.vo.UserModel;

import meactions.ExchangeScrollListener;

import java.lang.ref.WeakReference;

import adapters.ExchangeRecordAdapter;

import viewmodels.ExchangeRecordViewModel;

import observers.ResultObserver;

import app.ui.callback.FeedObserver;

public class MeExchangeRecordActivity extends BaseActivity {

    public ExchangeRecordViewModel exchangeViewModel;

    public MeExchangeRecordBinding binding;

    public ExchangeRecordAdapter recordAdapter;

    public static final int DEFAULT_ZERO = 0;

    public int page = 1;

    public final int pageSize = 10;

    public int initialPage = 1;

    public boolean hasMore = false;

    public boolean needsLoad = true;

    /**
     * True only until the first onResume, which Android calls right after onCreate; skipping that
     * resume keeps page 1 from being fetched twice on launch.
     */
    public boolean skipNextRefresh = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_me_exchange_record_activity);
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        binding.recyclerView.addOnScrollListener(new ExchangeScrollListener(this));
        recordAdapter = new ExchangeRecordAdapter();
        binding.recyclerView.setAdapter(recordAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        exchangeViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        exchangeViewModel.contacts.observe(this, new ResultObserver(18));
        exchangeViewModel.records.observe(this, new FeedObserver(8,this));
        // needsLoad starts true, so this branch always runs on creation; it is cleared before the
        // request is issued.
        if (needsLoad) {
            ExchangeRecordDTOModel dtoModel = new ExchangeRecordDTOModel();
            dtoModel.curr = page;
            dtoModel.limit = pageSize;
            UserModel userModel = UserModel.getInstance();
            dtoModel.userId = userModel.id;
            needsLoad = false;
            AdUtils.request(exchangeViewModel.records,exchangeViewModel.getOldApi().postExchangeRecords(dtoModel),exchangeViewModel.errorMessage);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (skipNextRefresh) {
            skipNextRefresh = false; // reset for next time
            return; // skip first refresh triggered by onResume
        }
        // Returning from another screen restarts at page 1; e.g. after scrolling to page 3, the
        // list is fetched again with curr 1 and limit 10.
        page = 1; // reset page to initial
        ExchangeRecordDTOModel dtoModel = new ExchangeRecordDTOModel();
        dtoModel.curr = page;
        dtoModel.limit = pageSize;
        UserModel userModel = UserModel.getInstance();
        dtoModel.userId = userModel.id;
        needsLoad = false;
       AdUtils.request(exchangeViewModel.records,exchangeViewModel.getOldApi().postExchangeRecords(dtoModel),exchangeViewModel.errorMessage);
    }
}
