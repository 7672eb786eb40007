/*
 * Shows the settings screen. It sets up the title bar back icon and shows a fixed version string.
 * It flips three row arrow icons and gives the About, Agreement and Privacy rows a
 * SettingClickListener with indices 0, 1 and 2.
 */
package com.st.pf.app.me.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import actions.SettingClickListener;

import java.lang.ref.WeakReference;

import app.ui2.BaseActivity;

import app.binding2.SettingBinding;

public class SettingActivity extends BaseActivity {

    public SettingBinding binding;

    @Override public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getBaseContext();
        binding = DataBindingUtil.setContentView(this, R.layout.demo_me_setting_activity);
        binding.titleBar.activityRef = new WeakReference<>(this);
        binding.titleBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        // The version label is a literal here, not read from package info, so it must be kept in
        // step by hand.
        binding.versionText.setText("v 1.0.39");
        // A scaleX of -1 mirrors the arrow image horizontally about its centre.
        binding.itemAbout.rightImage.setScaleX(-1);
        binding.itemPrivacy.rightImage.setScaleX(-1);
        binding.itemAgreement.rightImage.setScaleX(-1);

        binding.itemAbout.setOnClickListener(new SettingClickListener(this, 0));
        binding.itemAgreement.setOnClickListener(new SettingClickListener(this, 1));
        binding.itemPrivacy.setOnClickListener(new SettingClickListener(this, 2));
    }
    public final Handler handler = new Handler();
    public boolean enabled = true;
}
