/*
 * Pages the exchange list. It asks for the next page only when the list is idle on its last row,
 * more pages exist and no page request is pending.
 */
package meactions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.app.me.vo.ExchangeRecordDTOModel;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;
import viewmodels.ExchangeRecordViewModel;

/** Loads the next page of exchanges when the list comes to rest at its last row. */
public final class ExchangeScrollListener extends RecyclerView.OnScrollListener {
    public final MeExchangeRecordActivity activity;

    public ExchangeScrollListener(MeExchangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        // The cast needs a LinearLayoutManager. The last visible row is read on every state
        // change, even when the list is not idle.
        int last = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
        // For example, with 20 rows the last row is index 19. needsLoad is cleared before the
        // request, so until it is set again no further page is asked for.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && last == view.getAdapter().getItemCount() - 1
                && activity.hasMore && activity.needsLoad) {
            ExchangeRecordDTOModel dtoModel = new ExchangeRecordDTOModel();
            // The pre-increment advances the page before it is sent: page 1 asks for page 2.
            dtoModel.curr = ++activity.page;
            dtoModel.limit = activity.pageSize;
            dtoModel.userId = UserModel.getInstance().id;
            activity.needsLoad = false;
            ExchangeRecordViewModel model = activity.exchangeViewModel;
            AdUtils.request(model.records, model.getOldApi().postExchangeRecords(dtoModel), model.errorMessage);
        }
    }
}
