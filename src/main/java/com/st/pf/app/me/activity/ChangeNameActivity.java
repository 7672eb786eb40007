/*
 * Screen for editing the display name. The input is prefilled from the UserModel singleton, a
 * loading dialog is created, and HomeCardViewModel's updateStatus and updateResult are observed by
 * ResultObserver 16 and FeedObserver 5. The save button is handled by ScreenClickListener with
 * code 8, which receives this activity.
 */
package com.st.pf.app.me.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.ui.handler.ScreenClickListener;

import app.binding2.EditNameBaseBinding;
import app.ui.callback.FeedObserver;
import app.ui.dialog.LoadingDialog;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.WeakReference;

import viewmodels.HomeCardViewModel;

import observers.ResultObserver;

public class ChangeNameActivity extends BaseActivity {
    public EditNameBaseBinding binding;

    public HomeCardViewModel userViewModel;

    public static final int DEFAULT_ZERO = 0;

    public LoadingDialog loadingDialog;

    public final Handler handler = new Handler();

    public boolean canSave = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseContext();
        binding = DataBindingUtil.setContentView(this, R.layout.demo_change_name_activity);
        // A weak reference keeps the navigation bar from holding the activity alive; the back icon
        // is then tinted black.
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        UserModel userModel = UserModel.getInstance();
        binding.nameInput.setText(userModel.name);
        loadingDialog = new LoadingDialog(this);
        userViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
        userViewModel.updateStatus.observe(this, new ResultObserver(16));
        userViewModel.updateResult.observe(this, new FeedObserver(5,this));

        binding.saveButton.setOnClickListener(new ScreenClickListener(8, this));
    }
}
