/*
 * Observer for CheckInStepOneActivity's LiveData, dispatched on mode. Modes 0 and 1 act on the
 * value, and every other mode takes the default branch.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.util.List;

import util.AdUtils;

/**
 * The pick-a-gift page. Mode 0 gets the gifts; mode 1 the answer to the pick (the page then
 * closes); mode 2 the user's check-in, whose gift a pick then changes, before the gifts load.
 */
public final class CheckInStepObserver implements Observer {
    public final CheckInStepOneActivity activity;
    public final int mode;

    public CheckInStepObserver(CheckInStepOneActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:
                // The list goes to the adapter as it is, including null.
                activity.adapter.show((List) value);
                break;
            case 1:
                // A null answer leaves the page open, so the user can pick again.
                if (value != null) {
                    AdUtils.showMessage((String) value);
                    activity.finish();
                }
                break;
            default:
                if (value != null) {
                    // With no existing check-in, oldId keeps its current value. The gifts load in
                    // either case, so oldId is settled before any gift is shown.
                    activity.oldId = ((CheckInCelllModel) value).id;
                }
                activity.viewModel.loadGifts();
                break;
        }
    }
}
