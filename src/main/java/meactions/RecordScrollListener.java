/*
 * Pages the feedback records when the list settles on its last row while more remain.
 */
package meactions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.me.activity.FeedbackRecordActivity;

/** Loads the next page of feedback when the list comes to rest on its last row. */
public final class RecordScrollListener extends RecyclerView.OnScrollListener {
    public final FeedbackRecordActivity activity;

    public RecordScrollListener(FeedbackRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        // This listener has no guard of its own against a repeat call. Every idle stop at the
        // bottom calls loadRecords while hasMore holds.
        if (state == RecyclerView.SCROLL_STATE_IDLE && activity.hasMore
                && layoutManager.findLastVisibleItemPosition() == view.getAdapter().getItemCount() - 1) {
            activity.loadRecords();
        }
    }
}
