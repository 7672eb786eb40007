/*
 * Sets the navigate-bar layout, gives the bar a weak reference to the activity, and adds the
 * fragment from newStep with the intent extras as its arguments. The step subclasses override only
 * newStep, so they share this setup and the extras contract. onAdsReady refreshes the step only
 * when it is a BasementFragment that has a view.
 */
package com.st.pf.app.activite.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hxb.sl.R;

import java.lang.ref.WeakReference;

import app.binding2.NavigateBarBinding;
import app.ui.handler.BasementFragment;
import app.ui2.BaseActivity;

/**
 * A fortress (基地), started with the extra "fortressId" (long): step one, the build race. The
 * step screens host their fragment the same way, with this screen's extras as its arguments.
 */
public class BasementActivity extends BaseActivity {
    public Fragment step;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigateBarBinding binding = DataBindingUtil.setContentView(this, R.layout.demo_basement_activity);
        // A WeakReference lets the activity be collected even while the bar still holds the
        // reference.
        binding.navigateBar.activityRef = new WeakReference<>(this);
        step = newStep();
        // The extras are handed over as they are, so each step reads the keys its activity was
        // started with.
        step.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container_view, step).commit();
    }

    public Fragment newStep() {
        return new BasementFragment();
    }

    /** A reward (a build's video) has been granted: the standings are loaded again. */
    @Override
    public void onAdsReady() {
        // getView is null before onCreateView and after the view is destroyed, so refresh runs
        // only while the views exist.
        if (step instanceof BasementFragment && step.getView() != null) {
            ((BasementFragment) step).refresh();
        }
    }
}
