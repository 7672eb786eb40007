/*
 * Observer for CheckInActivity's LiveData; mode chooses between picking the step and filling the
 * winners marquee.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.st.pf.app.activity.activity.CheckInActivity;

import java.util.List;

import app.widget.ImageSwitchFactory;

/**
 * Mode 0 gets the user's check-in: without one the page shows step 1 (pick a gift), else step 2.
 * Any other mode gets the recent winners for the marquee.
 */
public final class CheckInObserver implements Observer {
    public final CheckInActivity activity;
    public final int mode;

    public CheckInObserver(CheckInActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        if (mode == 0) {
            // Only null counts as no check-in; any non-null value selects step 2.
            activity.showStep(value == null ? 1 : 2);
            return;
        }
        List list = (List) value;
        // A null or empty list leaves the marquee untouched. Otherwise the switcher gets a factory
        // over the list, with 16 passed as shown, and starts switching.
        if (list != null && !list.isEmpty()) {
            activity.binding.lampView.marqueeSwitcher.setFactory(new ImageSwitchFactory(activity, list, 16));
            activity.binding.lampView.marqueeSwitcher.startSwitching();
        }
    }
}
