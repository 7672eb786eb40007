/*
 * Screen for replacing the user's avatar. It shows the current avatar from the UserModel
 * singleton, creates a loading dialog, and links two view models to observers. AvatarViewModel's
 * uploadResult goes to AvatarObserver code 0 and its errors go to ResultObserver 14.
 * HomeCardViewModel's updateStatus goes to ResultObserver 15 and its updateResult goes to
 * AvatarObserver 1. The pick and confirm buttons share AvatarClickListener, told apart by codes 0
 * and 1.
 */
package com.st.pf.app.me.activity;

import util.AdUtils;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.ChangeAvatarBinding;
import app.ui.dialog.LoadingDialog;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.common.vo.UserModel;

import meactions.AvatarClickListener;
import meactions.AvatarObserver;

import java.lang.ref.WeakReference;

import viewmodels.HomeCardViewModel;

import observers.ResultObserver;

import avatar.AvatarViewModel;

public class ChangeAvatarActivity extends BaseActivity {

    public ChangeAvatarBinding binding;

    public HomeCardViewModel userViewModel;

    public static final int DEFAULT_ZERO = 0;
    public LoadingDialog loadingDialog;
    public AvatarViewModel avatarViewModel;

    public final Handler handler = new Handler();

    /**
     * Both URLs start null; nothing in onCreate sets them.
     */
    public String tempAvatarUrl;

    public String cropAvatarUrl;

    public boolean canUpload = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseContext();
        binding = DataBindingUtil.setContentView(this, R.layout.demo_change_avatar_activity);
        // The navigation bar holds the activity through a WeakReference, so the view does not keep
        // the activity from being collected.
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        UserModel userModel = UserModel.getInstance();
        AdUtils.loadImage(binding.avatarImage,userModel.avatar);
        loadingDialog = new LoadingDialog(this);
        avatarViewModel = new ViewModelProvider(this).get(AvatarViewModel.class);
        avatarViewModel.uploadResult.observe(ChangeAvatarActivity.this, new AvatarObserver(this, 0));
        avatarViewModel.errorMessage.observe(this, new ResultObserver(14));
        userViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
        userViewModel.updateStatus.observe(this, new ResultObserver(15));
        userViewModel.updateResult.observe(this, new AvatarObserver(this, 1));
        binding.pickButton.setOnClickListener(new AvatarClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new AvatarClickListener(this, 1));
    }


}
