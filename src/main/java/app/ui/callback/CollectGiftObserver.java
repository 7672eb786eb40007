/*
 * Observes LiveData values for the exchange activity, and mode decides what each value means. Mode
 * 0 reads the value as a gift model and chooses which fragment to show. Any other mode reads it as
 * a notice list and restarts the activity's image switcher over that list.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.vo.CollectGiftModel;

import app.widget.ImageSwitchFactory;

import java.util.List;

public final class CollectGiftObserver implements Observer {
    public final int mode;
    public final CollectionExchanngeMainActivity activity;

    public CollectGiftObserver(CollectionExchanngeMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CollectionExchanngeMainActivity exchangeActivity = this.activity;
        switch (this.mode) {
            case 0:
                CollectGiftModel model = (CollectGiftModel) value;
                // When there is no model, fragment 1 is shown. When a model is present, fragment 2
                // is shown.
                exchangeActivity.showFragment(model == null ? 1 : 2);
                return;
            default:
                List list = (List) value;
                // A null or empty list leaves the current switcher as it is.
                if (!(list == null || list.size() <= 0)) {
                    // selectedIndex is reset to 0 before the switcher is rebuilt over the new
                    // list.
                    exchangeActivity.selectedIndex = 0;
                    exchangeActivity.binding.noticeLayout.switcher.setFactory(new ImageSwitchFactory(exchangeActivity, list, 20));
                    exchangeActivity.binding.noticeLayout.switcher.startSwitching();
                    return;
                }
                return;
        }
    }
}
