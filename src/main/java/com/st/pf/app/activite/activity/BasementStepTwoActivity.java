/*
 * Reuses BasementActivity's setup and supplies the step-two fragment, which reads the three extras
 * as its arguments.
 */
package com.st.pf.app.activite.activity;

import androidx.fragment.app.Fragment;

import basement.BasementStepTwoFragment;

/** Step two: draws the skin's fragments; extras "skinId", "fortressId" and "fortressJoinId". */
public class BasementStepTwoActivity extends BasementActivity {
    @Override
    public Fragment newStep() {
        return new BasementStepTwoFragment();
    }
}
