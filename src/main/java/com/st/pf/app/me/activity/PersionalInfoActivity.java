/*
 * Shows the personal info screen, with an avatar row and a name row. onCreate sizes the avatar
 * image to a 40dp square and creates the loading dialog. It also connects observers to the update
 * and upload results and errors of UserInfoViewModel and HomeCardViewModel, and makes both rows
 * clickable. onResume reloads the name and avatar from the UserModel singleton each time the
 * screen comes to the foreground. This way the rows show the current values, not the ones held at
 * creation.
 */
package com.st.pf.app.me.activity;

import util.AdUtils;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hxb.sl.R;
import com.st.pf.common.vo.UserModel;
import app.ui2.BaseActivity;
import app.ui.dialog.LoadingDialog;

import actions.PersonalInfoClickListener;
import actions.PersonalInfoObserver;

import java.lang.ref.WeakReference;

import viewmodels.HomeCardViewModel;

import observers.ResultObserver;

import viewmodel.UserInfoViewModel;

import app.binding2.UserInfoBaseBinding;

public class PersionalInfoActivity extends BaseActivity {

    public UserInfoBaseBinding binding;
    public HomeCardViewModel accountViewModel;
    public UserInfoViewModel infoViewModel;
    public String pendingAvatar;
    public String pendingName;

    @Override public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getBaseContext();
        binding = DataBindingUtil.setContentView(this, R.layout.demo_me_persional_info_activity);

        binding.titleBar.activityRef = new WeakReference<>(this);
        binding.titleBar.backIcon.setColorFilter(android.graphics.Color.BLACK);

        // The cast requires the avatar image's parent to be a RelativeLayout; any other parent
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) binding.avatarItem.rightImage.getLayoutParams();
        avatarParams.width = AdUtils.dp2px(40);
        avatarParams.height = AdUtils.dp2px(40);
        binding.avatarItem.rightImage.setLayoutParams(avatarParams);

        // Assigned here, not at declaration, because the dialog needs this activity as its
        // context.
        loadingDialog = new LoadingDialog(this);

        infoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // Tags 0 and 1 let the one PersonalInfoObserver class tell the profile-update result from
        // the upload result.
        infoViewModel.updateResult.observe(this, new PersonalInfoObserver(this, 0));
        infoViewModel.updateError.observe(this, new ResultObserver(19));

        accountViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
        accountViewModel.uploadError.observe(this, new ResultObserver(20));
        accountViewModel.uploadResult.observe(this, new PersonalInfoObserver(this, 1));

        binding.avatarItem.setOnClickListener(new PersonalInfoClickListener(this, 0));
        binding.nameItem.setOnClickListener(new PersonalInfoClickListener(this, 1));

    }

    @Override public final void onResume() {
        super.onResume();

        UserModel userModel = UserModel.getInstance();
        // Runs on every resume, so a UserModel change made while this screen was hidden appears
        // when it returns.
        binding.nameItem.valueText.setText(userModel.name);
        AdUtils.loadRoundImage(binding.avatarItem.rightImage, userModel.avatar);
    }

    public final Handler handler = new Handler();
    public LoadingDialog loadingDialog;
    public boolean enabled = true;
    public static final int DEFAULT_INDEX = 0;

}
