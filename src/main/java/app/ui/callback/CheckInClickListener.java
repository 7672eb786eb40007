/*
 * Click handler on CheckInStepTwoActivity; which selects the action, and both actions need the
 * activity's loaded cellModel.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CheckInStepTwoActivity;

/** The progress page's buttons: 0 clocks in today, 1 changes the gift. */
public final class CheckInClickListener implements View.OnClickListener {
    public final CheckInStepTwoActivity activity;
    public final int which;

    public CheckInClickListener(CheckInStepTwoActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Until the check-in data has arrived, taps do nothing.
        if (activity.cellModel == null) {
            return;
        }
        if (which == 0) {
            activity.viewModel.clockIn(activity.cellModel.id);
        } else {
            // Any which other than 0 opens the gift picker and passes the current check-in id as
            // oldId.
            activity.startActivity(new Intent(activity, CheckInStepOneActivity.class).putExtra("oldId", activity.cellModel.id));
        }
    }
}
