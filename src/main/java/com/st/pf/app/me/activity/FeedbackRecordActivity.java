/*
 * Paged list of the user's feedback records. onCreate sets up a vertical RecyclerView with
 * FeedbackRecordAdapter and a RecordScrollListener, observes the records LiveData with
 * FeedObserver 7, then calls loadRecords for the first page. loadRecords is the one place here
 * that builds a page request, and its needsLoad guard lets only one request through until the flag
 * is set back to true.
 */
package com.st.pf.app.me.activity;

import util.AdUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.NavigateRecyclerBinding;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.app.me.vo.ExchangeRecordDTOModel;
import com.st.pf.common.vo.UserModel;

import meactions.RecordScrollListener;

import java.lang.ref.WeakReference;

import adapters.FeedbackRecordAdapter;

import viewmodels.FeedbackViewModel;

import app.ui.callback.FeedObserver;

public class FeedbackRecordActivity extends BaseActivity {

    public NavigateRecyclerBinding binding;

    public FeedbackViewModel recordViewModel;

    public FeedbackRecordAdapter recordAdapter;

    /**
     * Page number sent as curr; it starts at 1 and pairs with the fixed pageSize of 10.
     */
    public int page = 1;

    public final int pageSize = 10;

    public int initialPage = 1;

    public boolean hasMore = false;

    public boolean needsLoad = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_feedback_record_activity);
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        binding.recyclerView.addOnScrollListener(new RecordScrollListener(this));

        recordAdapter = new FeedbackRecordAdapter();
        binding.recyclerView.setAdapter(recordAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        recordViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        recordViewModel.records.observe(this, new FeedObserver(7,this));
        loadRecords();
    }

    /**
     * Builds the body from page and pageSize, e.g. curr 1 and limit 10 on first load, plus the
     * UserModel user id; the exchange-record DTO type serves as the paging body for the feedback
     * endpoint.
     */
    public final void loadRecords() {
        if (needsLoad) {
            ExchangeRecordDTOModel dto = new ExchangeRecordDTOModel();
            dto.curr = page;
            dto.limit = pageSize;
            UserModel userModel = UserModel.getInstance();
            dto.userId = userModel.id;
            // Cleared before the request is issued, so a repeat call adds no duplicate request.
            needsLoad = false;
            AdUtils.request(recordViewModel.records,recordViewModel.getOldApi().postFeedbackPage(dto),recordViewModel.errorMessage);
        }
    }
}
