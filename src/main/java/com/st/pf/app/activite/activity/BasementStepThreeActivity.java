/*
 * Reuses BasementActivity's setup and supplies the step-three fragment, which reads the two extras
 * as its arguments.
 */
package com.st.pf.app.activite.activity;

import androidx.fragment.app.Fragment;

import basement.BasementStepThreeFragment;

/** Step three: the skin's puzzle and its synthesis; extras "skinId" and "fortressId". */
public class BasementStepThreeActivity extends BasementActivity {
    @Override
    public Fragment newStep() {
        return new BasementStepThreeFragment();
    }
}
