/*
 * Shows a full-screen splash ad. onCreate first clears UserModel.canReShowSplashAd. If UserModel
 * holds a non-empty splashAdId, it builds the ad request and loads the splash ad at once.
 * Otherwise it asks AdViewModel for open-ad data of type "GROMORE" and leaves the result to
 * AdModelObserver. initSplashAd builds the AdSlot from adCodeId, so adCodeId must be set before it
 * runs and it must run before loadSplashAd.
 */
package com.st.pf.app.view;

import util.AdUtils;

import android.os.Bundle;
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

import app.ui.SplashAdLoadListener;
import app.ui.WeakSplashAdListener;
import app.ui.AdModelObserver;

import app.ui2.BaseActivity;

import viewmodel.AdViewModel;

import app.binding2.SplashDialogBinding;

public class OpenAdsActivity extends BaseActivity  {

    public SplashDialogBinding binding;
    public AdViewModel splashViewModel;
    public String adCodeId = "";
    public AdSlot adSlot;
    public TTAdNative adNative;
    public CSJSplashAd splashAd;

    @Override public final void onCreate(Bundle savedInstanceState) {

        // Removing the window background leaves the ad content as the only thing drawn behind the
        // screen.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        UserModel.getInstance().canReShowSplashAd = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.app_pop_open_ads_view);

        UserModel userModel = UserModel.getInstance();
        String splashAdId = userModel.splashAdId;
        // A null or empty id both take the view-model path below.
        if (splashAdId != null && splashAdId.length() != 0) {
            adCodeId = userModel.splashAdId;
            initSplashAd();
            // The last argument is the load timeout in milliseconds, so the load gives up after
            // 3.5 seconds.
            adNative.loadSplashAd(adSlot, new SplashAdLoadListener(this, new WeakSplashAdListener(this)), 3500);
        } else {
            splashViewModel = new ViewModelProvider(this).get(AdViewModel.class);
            splashViewModel.openAdData.observe(this, new AdModelObserver(this, userModel, 0));
            AdOpenDTOModel adOpenDTOModel = new AdOpenDTOModel();
            adOpenDTOModel.type = "GROMORE";
            splashViewModel.requestOpenAd(adOpenDTOModel);
        }
    }
    /**
     * The image size is given in pixels and the express size in dp, so the same screen is
     * described twice; for example, a 1080-pixel-wide screen at density 3 gives 360 dp.
     */
    public final void initSplashAd() {

        adNative = TTAdSdk.getAdManager().createAdNative(this);
        adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setImageAcceptedSize(getScreenWidth(), getScreenHeight())
                .setExpressViewAcceptedSize(AdUtils.px2dp(getScreenWidth()), AdUtils.px2dp(getScreenHeight()))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

    }
    @Override public final void onResume() {
        super.onResume();

    }

    @Override public final void onStop() {
        super.onStop();

    }

    public static final int DEFAULT_INDEX = 0;
}
