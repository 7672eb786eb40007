/*
 * Full-screen dialog that loads a splash ad with the ad SDK. When UserModel already holds a splash
 * ad id, it builds the slot and loads at once. Otherwise it asks AdViewModel for the open-ad
 * configuration, and AdModelObserver reacts when openAdData changes. listener must be set before
 * the view is created, because it is the context passed to createAdNative.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hxb.sl.R;
import com.st.pf.common.vo.AdOpenDTOModel;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;
import app.binding2.SplashDialogBinding;
import app.ui2.BaseActivity;
import app.ui2.ScreenSizeDialogFragment;
import viewmodel.AdViewModel;

public class SplashAdDialog extends ScreenSizeDialogFragment {
    /**
     * Empty until copied from UserModel.splashAdId just before initSplashAd builds the slot.
     */
    public String codeId = "";
    public SplashDialogBinding binding;
    public BaseActivity listener;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public AdViewModel viewModel;
    public CSJSplashAd splashAd;
    public static final int DEFAULT_TYPE = 0;

    public SplashAdDialog() {
        new Handler();
    }

    /**
     * Image size is given in pixels and the express view size in dp through px2dp, both from the
     * real screen size. The slot is marked for preloading.
     */
    public final void initSplashAd() {

        this.adNative = TTAdSdk.getAdManager().createAdNative(this.listener);
        AdSlot.Builder adBuilder = (new AdSlot.Builder()).setCodeId(this.codeId).setImageAcceptedSize(this.getScreenWidth(), this.getScreenHeight()).setExpressViewAcceptedSize(AdUtils.px2dp(this.getScreenWidth()), AdUtils.px2dp(this.getScreenHeight()));
        this.adSlot = adBuilder.setAdLoadType(TTAdLoadType.PRELOAD).build();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_pop_open_ads_view, container, false);

        this.binding = DataBindingUtil.bind(view);
        Dialog dialog = this.getDialog();
        this.getDialog().getWindow();
        dialog.requestWindowFeature(1);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().getDecorView().setBackgroundColor(0);
        this.getDialog().getWindow().setDimAmount(0.7F);
        WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        // Both dimensions -1 (MATCH_PARENT) make the dialog cover the screen; gravity 81 is BOTTOM
        // | CENTER_HORIZONTAL.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 81;
        this.getDialog().getWindow().setAttributes(attributes);
        UserModel userModel = UserModel.getInstance();
        // Blocks splash reshowing for the time this dialog is open.
        userModel.canReShowSplashAd = false;
        if (userModel.splashAdId != null && userModel.splashAdId.length() != 0) {
            this.codeId = userModel.splashAdId;
            this.initSplashAd();
            WeakDialogSplashAdListener adListener = new WeakDialogSplashAdListener(this);
            // The SDK call gets a 3500 ms timeout, and the load listener wraps a
            // WeakDialogSplashAdListener built from this dialog.
            this.adNative.loadSplashAd(this.adSlot, new SplashDialogLoadListener(this, adListener), 3500);
        } else {
            // No splash ad id yet: request the ad configuration first
            this.viewModel = new ViewModelProvider(this).get(AdViewModel.class);
            // The LiveData is observed with this fragment as lifecycle owner, so updates stop once
            // it is destroyed; the observer is registered before the request is sent.
            this.viewModel.openAdData.observe(this, new AdModelObserver(this, userModel, 1));
            AdOpenDTOModel model = new AdOpenDTOModel();
            model.type = "GROMORE";
            this.viewModel.requestOpenAd(model);
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
