/*
 * Asks ActiveFragment to load its next page when its list stops scrolling with the last item
 * visible, unless the fragment has marked the last page.
 */
package app.ui.handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.activite.fragment.ActiveFragment;

public final class ActiveFragmentScrollListener extends RecyclerView.OnScrollListener {
    public final ActiveFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView view, int scrollState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        int itemCount = view.getAdapter().getItemCount();
        int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = view.getChildCount();
        // scrollState 0 is RecyclerView.SCROLL_STATE_IDLE. The --itemCount compares against the
        // last adapter position, so 20 items need position 19 visible. childCount > 0 skips an
        // empty list.
        if (scrollState == 0 && findLastVisibleItemPosition == --itemCount && childCount > 0) {
            ActiveFragment fragment = this.fragment;
            if (!fragment.isLastPage) {
                fragment.loadOrders();
            }
        }
    }

    public ActiveFragmentScrollListener(ActiveFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
