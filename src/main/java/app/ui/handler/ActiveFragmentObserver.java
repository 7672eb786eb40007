/*
 * Receives LiveData updates for ActiveFragment and applies them to the fragment's fields, with
 * type selecting the handler. Type 0 takes one page of a paged list. It ends the refresh, fills or
 * replaces the adapter contents and advances the page cursor that the fragment's next load uses.
 * Any other type filters exchange records down to the successful ones and sets a flag on the
 * fragment when any remain.
 */
package app.ui.handler;

import androidx.lifecycle.Observer;

import com.st.pf.app.activite.fragment.ActiveFragment;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;

import java.util.ArrayList;
import java.util.List;

public final class ActiveFragmentObserver implements Observer {
    public final int type;
    public final ActiveFragment fragment;

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        ActiveFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    PageListModel model = (PageListModel) o;
                    // The flags and the spinner are reset before the null check, so even a null
                    // page ends the refresh.
                    fragment.needsLoad = true;
                    fragment.isRefreshing = false;
                    fragment.binding.refreshLayout.setRefreshing(false);
                    if (model != null) {
                        fragment.totalPages = model.pages;
                        List list = model.list;
                        // An empty later page leaves the adapter untouched; an empty first page
                        // clears it.
                        if (list.size() != 0 || fragment.currentPage == 1) {
                            if (fragment.currentPage == 1) {
                                fragment.adapter.clear();
                            }
                            fragment.adapter.addAll((ArrayList) list);
                        }
                        int page = fragment.currentPage;
                        int pages = fragment.totalPages;
                        // Reaching the last known page sets isLastPage, which the scroll
                        // listener checks before loading more. Otherwise currentPage advances by
                        // one.
                        fragment.isLastPage = page >= pages;
                        // Example: currentPage 2 of totalPages 5 gives isLastPage false and
                        // currentPage 3, while page 5 of 5 gives isLastPage true and leaves
                        // currentPage at 5.
                        if (page < pages) {
                            fragment.currentPage = page + 1;
                        }
                    }
                    return;
                }
            default:
                {
                    PageListModel model = (PageListModel) o;
                    // The flag is cleared first, so a null model or a total of zero leaves it
                    // false.
                    fragment.hasExchangeToPost = false;
                    if (model != null && model.total > 0) {
                        // Walking from the end keeps the indices of unvisited records valid while
                        // removing. The model's own list is modified in place.
                        for (int index = model.list.size() - 1; index >= 0; index--) {
                            if (!((ExchangeRecordModel) model.list.get(index)).status.equals("SUCCESS")) {
                                model.list.remove(index);
                            }
                        }
                        // hasExchangeToPost ends up true only if at least one SUCCESS record
                        // remains after filtering.
                        if (model.list.size() > 0) {
                            fragment.hasExchangeToPost = true;
                        }
                    }
                    return;
                }
        }
    }

    public ActiveFragmentObserver(ActiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
