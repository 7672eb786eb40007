/*
 * Runs the reward-video ad flows for one activity. handleAction picks a flow from the popup's
 * amount code and then shows a confirm, score or check-in dialog, or requests an ad directly.
 * requestAd reuses a preloaded video held on the shared UserModel when preloading is enabled.
 * Otherwise it posts a request whose result arrives on the view model's adLiveData. The
 * constructor wires observers on the view model's ad, reward, result and feed streams back to this
 * presenter, so results come back asynchronously rather than as return values. Delayed retries and
 * a one-second debounce run on the handler.
 */
package app.ads;

import util.AdUtils;
import util.StringUtils;
import app.ui.CheckInDialogFragment;
import app.ui.ConfirmDialog;
import app.ui.DetailDialogFragment;
import app.ui.ScoreDialog;
import app.ui.dialog.LoadingDialog;
import app.ui.callback.FeedObserver;
import app.ui2.BaseActivity;
import viewmodel.AdViewModel;
import result.DialogResultHolder;
import observers.ResultObserver;
import app.request.RequestStats;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.st.pf.common.vo.AdsRewardDTOModel;
import com.st.pf.common.vo.UserModel;

import java.lang.ref.WeakReference;
import app.ui.handler.ScreenCallbacks;
import app.util.NameTables;

public final class RewardPresenter {
    /**
     * The activity is held weakly; requestAd reads it back and casts it to FragmentActivity.
     */
    public final WeakReference activityRef;

    public final AdViewModel viewModel;
    public final LoadingDialog loadingDialog;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so every
     * delayed retry below runs on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * Dialog heading. handleAction overwrites it per flow and nothing here restores the default,
     * so a later flow can show an earlier flow's heading.
     */
    public String title = "温馨提示";
    public int dialogType = 0; // 0 1 兑换 2 活跃度
    public Long cachedId;
    public RewardPopupInfo info;
    public long busId;
    public int sceneType;
    public String confirmTitle;
    public String scoreMessage;
    public String tipText;
    public String buttonText = "我知道了";

    public Boolean showLoading = false;
    public boolean adPending = false, requesting;
    /**
     * retryCount is zeroed on each network request. remainingRetries bounds the one-second waits
     * showRewardAd makes for a preloaded ad; this class only decrements it and never refills it.
     */
    public int retryCount = 0, remainingRetries = 10;
    public CloseListener rewardCallback;
    public ActionCallback rewardDialog;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * canTrigger is the one-second debounce gate for handleAction. rewardRequested is set once a
     * network request is posted.
     */
    public boolean rewardRequested = false, canTrigger = true, finished;
    /** Whether the reward can be fetched again (the result dialog then offers 继续获取). */
    public boolean repeatable;
    /** The backend user the reward video is loaded for. */
    public long userId;

    /**
     * The view model is scoped to the activity, so presenters built on one activity share its
     * streams. Each stream is cleared before observing, so the newest presenter is the one that
     * receives results.
     */
    public RewardPresenter(BaseActivity activity) {
        activityRef = new WeakReference(activity);
        new RequestStats();
        loadingDialog = new LoadingDialog(activity);
        viewModel = new ViewModelProvider(activity).get(AdViewModel.class);

        {
            if (viewModel.adLiveData.hasObservers()) {
                viewModel.adLiveData.removeObservers(activity);
            }

            LiveData adLiveData = viewModel.adLiveData;
            // The same observer type serves adLiveData with code 0 here and rewardLiveData with
            // code 1 below.
            adLiveData.observe(activity, new RewardObserver(this, activity,0));
        }

        {
            LiveData loadLiveData = viewModel.rewardLiveData;
            if (loadLiveData.hasObservers()) {
                loadLiveData.removeObservers(activity);
            }
            loadLiveData.observe(activity, new RewardObserver(this, activity,1));
        }

        // Cleared first like the others, so presenters built on the same activity do not add one
        // more observer each.
        if (viewModel.resultLiveData.hasObservers()) {
            viewModel.resultLiveData.removeObservers(activity);
        }
        viewModel.resultLiveData.observe(activity, new ResultObserver(23));
        {
            LiveData feedLiveData = viewModel.feedLiveData;
            if (feedLiveData.hasObservers()) {
                feedLiveData.removeObservers(activity);
            }
            feedLiveData.observe(activity, new FeedObserver(12, this));
        }
    }

    /**
     * Gets a reward video for scene and busId. With preloading enabled it first checks the shared
     * UserModel: a load in flight or a ready ad is acted on only when logger is true (retry or
     * show), and the call then returns without any network request. Otherwise it builds the
     * request DTO and posts it.
     */
    public final void requestAd(final int scene, final long busId, final Activity fragmentActivity, final Boolean logger) {
        this.requesting = false;
        this.showLoading = logger;
        // logger is unboxed here, so a null Boolean throws NullPointerException.
        boolean booleanValue = logger.booleanValue();
        LoadingDialog d = this.loadingDialog;
        if (booleanValue) {
            d.show();
        }
        UserModel userModel = UserModel.getInstance();
        if (userModel.canPreLoadAds) {
            if (userModel.loadingTTReward) {
                if (logger.booleanValue()) {
                    // Polls once a second, with no limit, for as long as the shared load is
                    // running. Without logger the call just returns and leaves that load to
                    // finish.
                    this.handler.postDelayed(new Runnable() {
                        public final void run() {
                            RewardPresenter.this.requestAd(scene, busId, fragmentActivity, logger);
                        }
                    }, 1000);
                }
                return;

            } else if (userModel.ttRewardVideoAd != null) {
                if (logger.booleanValue()) {
                    // showRewardAd consumes the preloaded ad and starts the next preload itself.
                    showRewardAd(fragmentActivity);
                    d.dismiss();
                }

                return;
            }
        }

        this.retryCount=0;


        AdsRewardDTOModel adsRewardDTOModel = new AdsRewardDTOModel();
        UserModel instance = UserModel.getInstance();
        adsRewardDTOModel.userId = instance.id;
        adsRewardDTOModel.scene = NameTables.sceneName(scene);
        // Zero means no business id, so the DTO field is left unset.
        if (busId != 0) {
            adsRewardDTOModel.busId = busId;
        }

        if (this.activityRef != null) {
            ((FragmentActivity) this.activityRef.get()).getSupportFragmentManager();
            instance.canReShowSplashAd = false;
        }
        this.rewardRequested = true;
        adsRewardDTOModel.type = "GROMORE";
        adsRewardDTOModel.packageName = UserModel.getInstance().packageName;
        // The response is delivered to adLiveData, where the code-0 observer picks it up, and
        // failures go to errorData; nothing is returned here.
        AdUtils.request(viewModel.adLiveData, viewModel.getOldApi().postAdInfo(adsRewardDTOModel), viewModel.errorData);
    }

    /**
     * Starts a silent preload first, when allowed, so the video may be ready by the time the
     * dialog's button is tapped. It then shows the score dialog, but only for a FragmentActivity.
     */
    public final void showImmediateRewardDialog(Activity activity, final RewardPopupInfo rewardPopupInfo) {
        if (UserModel.getInstance().canPreLoadAds) {
            requestAd(rewardPopupInfo.type, rewardPopupInfo.busId, activity, false);
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager sm = ((FragmentActivity) activity).getSupportFragmentManager();

            DialogFragment scoreDialog = new ScoreDialog();
            ScoreDialog scoreDialog2 = (ScoreDialog) scoreDialog;
            // count becomes the dialog's mode; the exchange and non-lottery flows set it to 1
            // before calling.
            scoreDialog2.mode = rewardPopupInfo.count;
            scoreDialog2.loadingDialog = new LoadingDialog((FragmentActivity) activity);


            NameTables.sceneName(sceneType);
            scoreDialog2.activity = (FragmentActivity) activity;
            scoreDialog.show(sm, "get-score");

            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("imgUrl", rewardPopupInfo.title);
            bundle.putString("btnTitle", this.buttonText);
            // Type 2 (activation too low) sends neither the score line nor the second tip.
            if (this.dialogType != 2) {
                bundle.putString("score", this.scoreMessage);
                bundle.putString("showTipsTwo", rewardPopupInfo.message);
            }
            scoreDialog.setArguments(bundle);


            scoreDialog2.resultCallback = new DialogResultHolder(this, activity, rewardPopupInfo);
        }

    }

    /**
     * The title comes from confirmTitle, which only the exchange path sets. The amount 3 flow
     * therefore shows whatever it last held, which is null on first use. The scene name comes from
     * the sceneType recorded by handleAction.
     */
    public final void showConfirmDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager sm = ((FragmentActivity) activity).getSupportFragmentManager();
            DialogFragment makeSure = new ConfirmDialog();


            Bundle bundle = new Bundle();
            bundle.putString("title", this.confirmTitle);
            bundle.putString("fromType", NameTables.sceneName(this.sceneType));
            makeSure.setArguments(bundle);
            makeSure.show(sm, "makeSure");
            ((ConfirmDialog) makeSure).confirmCallback = new ClickAction(this,activity,0);
        }
    }

    /**
     * Dispatches on popupInfo.amount behind a one-second debounce, so a call within a second of an
     * accepted one is dropped entirely. The amount checks are separate ifs, but only one can
     * match. A value outside 1 to 7 only records busId and sceneType.
     */
    public final void handleAction(Activity context, RewardPopupInfo popupInfo) {
        if (this.canTrigger) {
            this.canTrigger = false;
            this.handler.postDelayed(
                    new Runnable() {
                        public final void run() {
                            RewardPresenter.this.canTrigger = true;
                        }
                    },
                    1000);

            // Kept for later steps: showConfirmDialog reads sceneType, and showRewardAd reuses
            // both for its follow-up request.
            this.busId = popupInfo.busId;
            this.sceneType = popupInfo.type;
            // Only the exchange check (amount 1) sets a dialog type; every other flow starts at 0.
            this.dialogType = 0;

            if (popupInfo.amount == 1) {
                UserModel um = UserModel.getInstance();
                int state = popupInfo.state;
                int score = um.score;
                // Score must reach the price, and activation must be above activationLeast.
                if (score >= state) {
                    int activation = um.activation;
                    int activationLeast = um.activationLeast;
                    if (activation > activationLeast) {
                        this.confirmTitle = "确定要兑换吗";
                        this.dialogType = 1;
                        showConfirmDialog(context);
                    } else {
                        // Example: with activationLeast 30, an activation of exactly 30 still
                        // lands here because the check above is strict, and 30 is formatted into
                        // the heading.
                        this.dialogType = 2;
                        this.title = String.format("活跃度到%s才能兑换皮肤哦", activationLeast);
                        this.buttonText = "去转盘抽取活跃度";
                        popupInfo.count = 1;
                        showImmediateRewardDialog(context, popupInfo);
                    }
                } else {
                    // Videos still needed at 200 points each, rounded up and at least 1.
                    // Example: state 1000 and score 450 give 550 / 200 rounded up = 3.
                    int k = (state - score + 199) / 200;
                    if (k < 1) {
                        k = 1;
                    }
                    this.title = StringUtils.buildTip("预计再看",k,"个视频可凑齐积分" );
                    this.buttonText = "立即领取";
                    popupInfo.count = 1;
                    showImmediateRewardDialog(context, popupInfo);
                }
            }

            if (popupInfo.amount == 2) {
                // Amount 2 skips every dialog and requests the video with the loading dialog
                // shown.
                requestAd(popupInfo.type, popupInfo.busId, context, true);
            }

            if (popupInfo.amount == 3) {
                showConfirmDialog(context);
            }

            if (popupInfo.amount == 5) {
                showImmediateRewardDialog(context, popupInfo);
            }

            if (popupInfo.amount == 6) {

                // Amount 6 keeps the heading left by an earlier flow.
                if (this.title == null) {
                    this.title = "温馨提示";
                }
                // Type 5 always overwrites scoreMessage and leaves count untouched. Other types
                // keep an existing scoreMessage and set count to 1.
                if (popupInfo.type == 5) {
                    this.buttonText = "立即抽奖";
                    this.scoreMessage = "看广告参与抽奖";
                } else {
                    this.buttonText = "立即领取";
                    if (this.scoreMessage == null) {
                        this.scoreMessage = "看广告得积分";
                    }
                    popupInfo.count = 1;
                }

                showImmediateRewardDialog(context, popupInfo);
            }

            // Amount 4 opens the detail dialog with callback code 27; a non-fragment activity gets
            // nothing.
            if (popupInfo.amount == 4 && (context instanceof FragmentActivity)) {
                FragmentManager sm = ((FragmentActivity) context).getSupportFragmentManager();
                DialogFragment checkInDailog = new DetailDialogFragment();
                checkInDailog.show(sm, "check_in");
                ((DetailDialogFragment) checkInDailog).listener = new ScreenCallbacks(27, this);
            }

            if (popupInfo.amount == 7) {
                UserModel userModel = UserModel.getInstance();
                if (userModel.canPreLoadAds) {
                    // Amount 7 preloads for scene 10 with no business id before opening the
                    // check-in dialog, whose sign action uses click code 1.
                    requestAd(10, 0, context,false);
                }
                if (context instanceof FragmentActivity) {
                    FragmentManager sm = ((FragmentActivity) context).getSupportFragmentManager();

                    DialogFragment checkInDailog = new CheckInDialogFragment();
                    checkInDailog.show(sm, "check_in");
                    CheckInDialogFragment checkInDialogFragment = (CheckInDialogFragment) checkInDailog;
                    checkInDialogFragment.signHelper = new ClickAction(this, context,1);
                }
            }


        }
    }

    /**
     * Does nothing when no ad is held; otherwise the listener routes the video's callbacks back to
     * this presenter.
     */
    public final void setAdListener() {
        TTRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
        }
    }

    /**
     * Shows the shared preloaded ad once. The ad moves from UserModel to this presenter, and its
     * listener is attached before showing. The shared slot is then cleared so the same ad is not
     * shown twice, and a silent preload starts for the same scene and busId. Without an ad it
     * polls every second: with remainingRetries at 10 that is ten polls, about ten seconds, before
     * it falls back to requestAd.
     */
    public final void showRewardAd(Activity context) {
        UserModel ums = UserModel.getInstance();
        TTRewardVideoAd ttad = ums.ttRewardVideoAd;
        if (ttad != null) {
            this.rewardVideoAd = ttad;
            setAdListener();
            this.rewardVideoAd.showRewardVideoAd(context);
            ums.ttRewardVideoAd = null;
            requestAd(this.sceneType, this.busId,context,false);
        } else {
            if (this.remainingRetries > 0) {
                this.handler.postDelayed(
                        new Runnable() {
                            public final void run() {
                                RewardPresenter.this.showRewardAd(context);
                            }
                        },
                        1000);
                this.remainingRetries--;
            } else {
                requestAd(this.sceneType, this.busId,context,false);
            }
        }
    }


    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
