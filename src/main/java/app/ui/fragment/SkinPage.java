/*
 * Lists one game's skins in pages of PAGE_SIZE. load sends a page request into the view model's
 * searchData, and show receives each response from the observer. Page 1 replaces the list and
 * later pages append to it. pageIndex, pages and loading together decide when a scroll to the
 * bottom asks for the next page. A pull to refresh always starts again from page 1.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.home.vo.HomeListCellModel;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.home.vo.SkinSearchDTO;

import app.binding2.SquareListBaseBinding;
import app.ui.adapter.SkinListAdapter;
import util.AdUtils;
import viewmodel.SearchViewModel;

/**
 * One game's skins on the home pager, 20 a page: pull to reload from page 1, scrolling to the end
 * asks for the next page.
 */
public class SkinPage extends Fragment {
    public static final int PAGE_SIZE = 20;
    /**
     * Read from the "gameId" argument on every onCreateView; requireArguments throws when no
     * arguments were set.
     */
    public long gameId;
    /**
     * The page last requested, set when the request goes out rather than when the response
     * arrives.
     */
    public int pageIndex = 1;
    /**
     * Total page count from the last response; it stays 0 until one arrives, so no paging happens
     * before that.
     */
    public int pages;
    /**
     * True from load until show, so repeated scroll events do not send the same next page twice.
     */
    public boolean loading;
    public SquareListBaseBinding binding;
    public SearchViewModel viewModel;
    public SkinListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gameId = requireArguments().getLong("gameId");
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_home_scrollview, container, false);
        adapter = new SkinListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Asks for the next page only when idle, more pages exist and the list cannot
                // scroll further down; e.g. pages 3 and pageIndex 2 loads page 3, and at page 3
                // scrolling stops loading.
                if (!loading && pageIndex < pages && !view.canScrollVertically(1)) {
                    load(pageIndex + 1);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(() -> load(1));
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // The request goes out before the observer is attached; searchData still delivers its
        // latest value to the observer once it is attached and started.
        load(1);
        viewModel.searchData.observe(getViewLifecycleOwner(), this::show);
        return binding.getRoot();
    }

    public final void load(int page) {
        loading = true;
        pageIndex = page;
        SkinSearchDTO dto = new SkinSearchDTO();
        dto.gameId = gameId;
        dto.curr = page;
        dto.limit = PAGE_SIZE;
        AdUtils.request(viewModel.searchData, viewModel.getOldApi().postSkinPage(dto), viewModel.errorData);
    }

    public final void show(PageListModel<HomeListCellModel> page) {
        loading = false;
        // The refresh spinner stops and the loading flag clears even when the response is null, so
        // a pull or a scroll can try again.
        binding.refreshLayout.setRefreshing(false);
        if (page == null) {
            return;
        }
        pages = page.pages;
        // Page 1 (first load or pull to refresh) replaces the whole list; any other page is
        // appended.
        if (pageIndex == 1) {
            adapter.items.clear();
        }
        adapter.items.addAll(page.list);
        adapter.notifyDataSetChanged();
    }
}
