/*
 * Bottom-anchored reward dialog that fills a score, title, image, optional tip and buttons from
 * its arguments, with space for a feed ad. show() does not display it at once: it shows
 * loadingDialog, and showDialog() displays the fragment just once per instance. Feed ads come from
 * UserModel.mTTFeedAd: loadFeedAd takes a preloaded ad, renders it and asks for another, or polls
 * once a second while retryCount lasts. activity and loadingDialog must be set before show(),
 * since the view setup and the loading step use them.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.hxb.sl.R;
import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;
import app.ads.CloseListener;
import app.ads.RewardPresenter;
import app.ui.callback.ExpressRenderListener;
import app.ui.dialog.LoadingDialog;
import app.ui2.ScreenSizeDialogFragment;
import app.binding2.ScoreDialogBinding;
import result.DialogResultHolder;
import app.ui.handler.ScreenDelayedTask;
import app.util.NameTables;

public class ScoreDialog extends ScreenSizeDialogFragment {
    /**
     * With DEFAULT_MODE a ViewUpdateRunnable with code 1 runs after three seconds; LISTEN_MODE
     * makes the dialog cancelable, hides confirm and close, and shows hintView.
     */
    public static final int DEFAULT_MODE = 0;
    public static final int LISTEN_MODE = 2;
    public FrameLayout adContainer;
    public ScoreDialogBinding binding;
    /**
     * Reset to null by show(); when non-null at view creation, a ViewUpdateRunnable with code 0 is
     * posted after 200 ms instead of fixing the ad container at 200 dp.
     */
    public View cachedView;
    public TTFeedAd feedAd;
    public FragmentManager fragmentManager;
    public final Handler handler = new Handler();
    public LoadingDialog loadingDialog;
    public int mode = 0;
    public FragmentActivity activity;
    /**
     * Shared with DialogClickListener as a one-second lock against repeated taps.
     */
    public boolean clickable = true;
    public DialogResultHolder resultCallback;
    /**
     * Polls left in loadFeedAd; starting at 10 with one-second spacing, the dialog waits about ten
     * seconds for a preloaded ad before giving up.
     */
    public int retryCount = 10;
    /**
     * Guards showDialog so several callers (show, renderFeedAd, requestFeedAd) can't show the
     * fragment twice.
     */
    public boolean shown = false;
    public String showTag;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.app_pop_get_score_view_linear, container, false);
        this.binding = DataBindingUtil.bind(v);
        // Keeps the splash ad from reappearing while this dialog is open; the close button sets it
        // back to true.
        UserModel.getInstance().canReShowSplashAd = false;

        this.adContainer = this.binding.adContainer;
        // Division happens before multiplication, so a 2400 px screen gives 480 * 2 = 960 px, and
        // 2401 px gives the same.
        this.adContainer.setMinimumHeight(this.getScreenHeight() / 5 * 2);
        if (this.cachedView != null) {
            this.handler.postDelayed(new ViewUpdateRunnable(this, 0), 200L);
        } else {
            // Without a cached view the container gets a fixed 200 dp height, converted to pixels,
            // and a transparent background.
            this.adContainer.getLayoutParams().height = AdUtils.dp2px(200.0F);
            this.adContainer.setBackgroundColor(0);
        }

        Dialog dialog = this.getDialog();
        this.getDialog().getWindow();
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is added to
        // the window.
        dialog.requestWindowFeature(1);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().getDecorView().setBackgroundColor(0);
        this.getDialog().getWindow().setDimAmount(0.7F);
        WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        // Width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT, and gravity 81 is BOTTOM |
        // CENTER_HORIZONTAL, so the dialog sits as a full-width sheet at the bottom.
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 81;
        this.getDialog().getWindow().setAttributes(attributes);
        Bundle args = this.getArguments();
        args.getInt("type");
        args.getString("fromType");
        String title = args.getString("title");
        String imgUrl = args.getString("imgUrl");
        String buttonTitle = args.getString("btnTitle");
        String scoreString = args.getString("score");
        String showTipsTwo = args.getString("showTipsTwo");

        // The score view is shown only for a non-null, non-empty score; otherwise it is GONE and
        // keeps its layout text.
        if (!"".equals(scoreString) && scoreString != null) {
            this.binding.scoreView.setVisibility(View.VISIBLE);
            this.binding.scoreView.setText(scoreString);
        } else {
            this.binding.scoreView.setVisibility(View.GONE);
        }

        // The tip text and icon are hidden for a null or empty value and also for the one fixed
        // phrase checked here.
        if (!"".equals(showTipsTwo) && showTipsTwo != null && !"以后再说".equals(showTipsTwo)) {
            this.binding.tipsText.setVisibility(View.VISIBLE);
            this.binding.tipsIcon.setVisibility(View.VISIBLE);
            this.binding.tipsText.setText(showTipsTwo);
        } else {
            this.binding.tipsText.setVisibility(View.GONE);
            this.binding.tipsIcon.setVisibility(View.GONE);
        }

        this.binding.titleView.label.setText(title);
        // A missing button title falls back to the default literal, and that same literal hides
        // the confirm button below. So confirm is visible only when a different title is passed.
        if ("".equals(buttonTitle) || buttonTitle == null) {
            buttonTitle = "我知道了";
        }

        if ("我知道了".equals(buttonTitle)) {
            this.binding.confirmButton.setVisibility(View.GONE);
        }

        if (this.mode == DEFAULT_MODE) {
            this.handler.postDelayed(new ViewUpdateRunnable(this, 1), 3000L);
        }
        this.binding.confirmButton.label.setText(buttonTitle);
        if (imgUrl != null && !"".equals(imgUrl)) {
            AdUtils.loadImage(this.binding.rewardImage, imgUrl);
        } else {
            this.binding.rewardImage.setImageResource(R.mipmap.icon_jingbi_big);
        }
        // Action codes must match DialogClickListener: close 0, confirm 1, cancel 2, and the tips
        // text 3, which falls to its default branch.
        binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new DialogClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new DialogClickListener(this, 2));
        binding.tipsText.setOnClickListener(new DialogClickListener(this, 3));
        // Listen mode runs after the button setup above, so it overrides the confirm button's
        // visibility chosen from the title.
        if (this.mode == LISTEN_MODE) {
            this.setCancelable(true);
            this.binding.confirmButton.setVisibility(View.GONE);
            this.binding.closeButton.setVisibility(View.GONE);
            this.binding.hintView.setVisibility(View.VISIBLE);
        } else {
            this.setCancelable(false);
        }

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        DialogResultHolder holder = this.resultCallback;
        if (holder != null) {
            RewardPresenter presenter = holder.presenter;
            // The close callback fires only when the presenter's retry count is exactly 1 at the
            // time the dialog is destroyed.
            if (presenter.retryCount == 1) {
                CloseListener callback = presenter.rewardCallback;
                if (callback != null) {
                    callback.onClose();
                }
            }
        }

        super.onDestroy();
    }

    /**
     * The second parameter is the fragment tag. Manager and tag are stored for showDialog, and the
     * loading dialog is shown before the real one.
     */
    @Override
    public final void show(FragmentManager manager, String callback) {
        this.cachedView = null;
        this.fragmentManager = manager;
        this.showTag = callback;
        this.loadingDialog.show();
        this.showDialog();
    }

    @Override
    public final int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size, including system bar areas, not just the
        // app window.
        this.activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenHeight = dm.heightPixels;
        Log.w("screenHeight", "heightPixel = " + screenHeight);
        return screenHeight;
    }

    @Override
    public final int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels;
        Log.w("screenWidth", "widthPixel = " + screenWidth);
        return screenWidth;
    }

    /**
     * Does nothing without a feed ad. Express ads are rendered with ExpressRenderListener mode 2;
     * any other ad shows the dialog straight away.
     */
    public final void renderFeedAd() {
        if (this.feedAd != null) {
            this.feedAd.setDislikeCallback(this.activity, new EmptyDislikeCallback());
            MediationNativeManager mediationManager = this.feedAd.getMediationManager();
            if (mediationManager != null && mediationManager.isExpress()) {
                this.feedAd.setExpressRenderListener(new ExpressRenderListener(2, this));
                this.feedAd.render();
            } else {
                this.showDialog();
            }
        }

    }

    /**
     * With pre-feeding on and an ad already preloaded, either flag routes to loadFeedAd. With no
     * ad yet, callback shows the dialog, and an in-progress load stops here. Every other case goes
     * on to build a GROMORE feed request for scene 1.
     */
    public final void requestFeedAd(Boolean callback, Boolean showDialog) {
        AdsFeedDTOModel model = new AdsFeedDTOModel();
        UserModel userModel = UserModel.getInstance();
        if (userModel.canPreFeed) {
            if (userModel.mTTFeedAd != null) {
                if (showDialog || callback) {
                    this.loadFeedAd(this.activity);
                    return;
                }
            } else {
                if (callback) {
                    this.showDialog();
                }

                if (userModel.loadingTTFeed) {
                    return;
                }
            }
        }

        model.scene = NameTables.sceneName(1);
        model.type = "GROMORE";
        model.mode = "FEED";
        throw null;
    }

    public final void showDialog() {
        // The flag is set before super.show, so a second call made while showing can't re-enter.
        if (!this.shown) {
            this.shown = true;
            this.loadingDialog.dismiss();
            super.show(this.fragmentManager, this.showTag);
        }

    }

    /**
     * Takes the preloaded ad when there is one. Otherwise it polls through ScreenDelayedTask while
     * retries remain, then falls back to a fresh request.
     */
    public final void loadFeedAd(Activity activity) {
        UserModel userModel = UserModel.getInstance();
        TTFeedAd feedAd = userModel.mTTFeedAd;
        if (feedAd != null) {
            this.feedAd = userModel.mTTFeedAd;
            this.renderFeedAd();
            // The shared slot is cleared after handing the ad over, so the same ad isn't reused,
            // and requestFeedAd with both flags false only starts a replacement without showing
            // anything.
            userModel.mTTFeedAd = null;
            Boolean no = Boolean.FALSE;
            this.requestFeedAd(no, no);
        } else if (this.retryCount > 0) {
            // Retry once per second until a preloaded feed ad is available
            this.handler.postDelayed(new ScreenDelayedTask(8, this, activity), 1000L);
            --this.retryCount;
        } else {
            // Once the 10 polls are spent, the showDialog flag asks for the dialog to be displayed
            // through the request path.
            this.requestFeedAd(Boolean.FALSE, Boolean.TRUE);
        }

    }
}
