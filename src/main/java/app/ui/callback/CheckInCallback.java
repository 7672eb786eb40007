/*
 * Handles back presses on CheckInActivity using its ready flag, currentStep and the two step
 * fragments. When ready is clear, the current fragment's removal is committed before the other
 * step is shown.
 */
package app.ui.callback;

import androidx.fragment.app.FragmentManager;

import com.st.pf.app.activity.activity.CheckInActivity;

import app.ui.dialog.BackCallback;

/**
 * Back on the check-in page finishes it while ready is set. A step fragment clears ready first to
 * have its step swapped for the other one, after which ready is set again.
 */
public final class CheckInCallback implements BackCallback {
    public final CheckInActivity activity;

    public CheckInCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackAction() {
        if (activity.ready) {
            activity.finish();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (activity.currentStep == 1) {
            // A currentStep of 1 swaps to step 2; any other value is treated as step 2 and swaps
            // to step 1.
            fragmentManager.beginTransaction().remove(activity.stepOneFragment).commit();
            activity.showStep(2);
        } else {
            fragmentManager.beginTransaction().remove(activity.stepTwoFragment).commit();
            activity.showStep(1);
        }
        // Set again after the swap, so the next back press finishes the page.
        activity.ready = true;
    }
}
