/*
 * Robolectric tests that launch the app against a fresh local BackendServer and follow reward
 * flows from the tap to both the screen and the server's records. The flows are the points pill's
 * video offer, the exit offer shown on back, the gate in front of a skin exchange, and the daily
 * sign-in. Helpers wait on the main looper through runUntil until a fragment or dialog exists and
 * has its binding, and only then does a test click or read it. Each test calls launchToMain, then
 * home(), then user() before acting, so the app is on the home tab and logged in as the server's
 * user. The UserModel singleton outlives a test, so setup clears what it cached.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.RewardRoutes;

import com.google.gson.Gson;
import com.hxb.sl.R;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.common.vo.AdsResultDTOModel;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.UserModel;

import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;

import app.home.widget.HomeView;
import app.request.ResponseCallback;
import app.ui.CheckInDialogFragment;
import app.ui.ConfirmDialog;
import app.ui.ScoreDialog;
import app.ui.fragment.SkinPage;
import app.widget.SignGiftView;
import home.HomeFragment;
import observers.ResultObserver;
import util.AdUtils;
import viewmodel.AdViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RewardTest {
    /**
     * Made anew for every test. Helpers read its usersByUid map, and assertions read the User
     * objects it holds.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        // The app's state outlives a test here: a video cached by an earlier test has an earlier
        // server's key.
        UserModel.getInstance().ttRewardVideoAd = null;
        // The loading flag is cleared along with the cached video, so the next test starts with
        // neither a video nor a load in progress recorded.
        UserModel.getInstance().loadingTTReward = false;
    }

    @After
    public void stopServer() {
        // Stopped after every test, including failed ones, so the next test's server starts
        // without this one still running.
        server.stop();
    }

    /**
     * The nav host may not have reached HomeFragment when launch returns, so this waits until its
     * primary navigation fragment is one and then returns that fragment's homeView.
     */
    private static HomeView home(MainTabActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        return ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).homeView;
    }

    /**
     * Takes any user in the server's map, which relies on the app being the server's only client.
     * It then waits until the app's UserModel carries that user's id, so the app has logged in
     * before the test clicks anything.
     */
    private BackendServer.User user() {
        BackendServer.User user = server.usersByUid.values().iterator().next();
        runUntil(() -> UserModel.getInstance().id == user.id);
        return user;
    }

    /** The reward dialog shown now whose title is the given one. */
    private static ScoreDialog scoreDialog(FragmentManager fragments, String title) {
        // A fragment under the tag can exist before its view is bound, hence the binding check.
        // The title check tells apart the dialogs that reuse the "get-score" tag: the offer
        // ("温馨提示") is replaced by the result ("恭喜获得") under the same tag.
        runUntil(() -> {
            Fragment shown = fragments.findFragmentByTag("get-score");
            return shown instanceof ScoreDialog && ((ScoreDialog) shown).binding != null
                    && title.equals(((ScoreDialog) shown).binding.titleView.label.getText().toString());
        });
        return (ScoreDialog) fragments.findFragmentByTag("get-score");
    }

    @Test
    public void theRewardVideoFromThePointsPillGrantsPointsOnServerAndScreen() {
        // Tapping the pill opens the offer, and confirming it plays the video. The test then
        // checks the result dialog, the server's grant and point balance, and finally the pill
        // itself.
        MainTabActivity main = launchToMain().get();
        HomeView home = home(main);
        BackendServer.User user = user();
        home.scoreView.performClick();
        ScoreDialog offer = scoreDialog(main.getSupportFragmentManager(), "温馨提示");
        assertEquals("看广告得积分", offer.binding.scoreView.getText().toString());
        offer.binding.confirmButton.performClick();

        ScoreDialog result = scoreDialog(main.getSupportFragmentManager(), "恭喜获得");
        assertEquals("200积分", result.binding.scoreView.getText().toString());
        // GRANTED maps a user to that user's rewards in the order they were granted. Index 0 is
        // the one video of this test.
        RewardRoutes.Reward granted = RewardRoutes.GRANTED.get(user).get(0);
        assertEquals("POINT", granted.scene);
        assertEquals(200, user.point);
        // The pill updates after the reward arrives rather than with the result dialog, so this
        // waits for it instead of asserting at once.
        runUntil(() -> "200".equals(home.scoreView.text.getText().toString()));

        // the video's key pays once: reporting it again is refused
        AdsResultDTOModel again = new AdsResultDTOModel();
        again.adKey = granted.adKey;
        again.type = "MOTI";
        again.scene = "POINT";
        // Sends the same report the app sends after a video, through the app's own API and
        // AdUtils. That way the server's refusal comes back through vm.errorData, and the test
        // expects it as a toast.
        AdViewModel vm = new ViewModelProvider(main).get(AdViewModel.class);
        androidx.lifecycle.MediatorLiveData<Object> answer = new androidx.lifecycle.MediatorLiveData<>();
        // An empty observer keeps the MediatorLiveData active. A MediatorLiveData only listens to
        // its sources while it is observed, so without this the answer would never be delivered.
        answer.observe(main, value -> { });
        AdUtils.request(answer, vm.getOldApi().postAdResult(again), vm.errorData);
        runUntil(() -> "广告奖励无效".equals(ShadowToast.getTextOfLatestToast()));
        // Balance and grant count are both unchanged, which shows that the repeated key was
        // refused, not merely reported again.
        assertEquals(200, user.point);
        assertEquals(1, RewardRoutes.GRANTED.get(user).size());
    }

    @Test
    public void theExitOfferClosedWithXExitsTheApp() {
        MainTabActivity main = launchToMain().get();
        home(main);
        main.onBackPressed();
        ScoreDialog offer = scoreDialog(main.getSupportFragmentManager(), "点击X退出程序");
        assertEquals("继续观看视频可得积分哦", offer.binding.scoreView.getText().toString());
        // Checked before the click, so the finish that follows can only come from the close
        // button.
        assertFalse(main.isFinishing());
        offer.binding.closeButton.performClick();
        runUntil(main::isFinishing);
    }

    @Test
    public void theExitOffersVideoKeepsTheAppOpen() {
        MainTabActivity main = launchToMain().get();
        home(main);
        BackendServer.User user = user();
        main.onBackPressed();
        scoreDialog(main.getSupportFragmentManager(), "点击X退出程序").binding.confirmButton.performClick();
        scoreDialog(main.getSupportFragmentManager(), "恭喜获得");
        assertEquals(200, user.point);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aSecondBackWithinTwoSecondsExitsAtOnce() {
        MainTabActivity main = launchToMain().get();
        home(main);
        main.onBackPressed();
        scoreDialog(main.getSupportFragmentManager(), "点击X退出程序");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The user's profile as the server has it now, reloaded as after a reward. */
    private void reloadProfile(BackendServer.User user) {
        // Posting this event makes the app fetch the profile again, as happens after a reward. The
        // wait ends only when both score and activation match the server, so the gate below sees
        // the new numbers.
        EventBus.getDefault().post(new EventGotoCreateTab());
        runUntil(() -> UserModel.getInstance().score == user.point && UserModel.getInstance().activation == user.activation);
    }

    @Test
    public void theExchangeGateBranchesOnPointsAndActivation() {
        MainTabActivity main = launchToMain().get();
        // The home view's parent fragment holds the pager. "f0" is the tag FragmentStateAdapter
        // gives the page with item id 0. The wait also needs that SkinPage's adapter to have rows.
        Fragment pages = home(main).parentFragment;
        runUntil(() -> pages.getChildFragmentManager().findFragmentByTag("f0") != null
                && ((SkinPage) pages.getChildFragmentManager().findFragmentByTag("f0")).adapter.getItemCount() > 0);
        RecyclerView skins = ((SkinPage) pages.getChildFragmentManager().findFragmentByTag("f0")).binding.recyclerView;
        // Idling lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.User user = user();
        FragmentManager fragments = main.getSupportFragmentManager();

        // too few points (3600 wanted, 1000 held): the videos still needed, and one starts
        user.point = 1000;
        reloadProfile(user);
        skins.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Worked through: 3600 wanted minus 1000 held is 2600, and at 200 per video that is 13
        // videos, which is the count in the title.
        ScoreDialog videos = scoreDialog(fragments, "预计再看13个视频可凑齐积分");
        assertEquals("立即领取", videos.binding.confirmButton.label.getText().toString());
        videos.binding.confirmButton.performClick();
        scoreDialog(fragments, "恭喜获得");
        // busId 1 is the id of the tapped skin (skin.id is asserted as 1 below), so the video is
        // tied to that exchange. The balance goes from 1000 to 1200.
        assertEquals(1, RewardRoutes.GRANTED.get(user).get(0).busId);
        assertEquals(1200, user.point);

        // enough points, too little activation: the prompt that leads to the lucky wheel
        user.point = 5000;
        reloadProfile(user);
        skins.findViewHolderForAdapterPosition(0).itemView.performClick();
        ScoreDialog wheel = scoreDialog(fragments, "活跃度到0才能兑换皮肤哦");
        assertEquals("去转盘抽取活跃度", wheel.binding.confirmButton.label.getText().toString());
        wheel.binding.confirmButton.performClick();
        // The wheel activity is checked through the intent Robolectric recorded, by class name,
        // since Robolectric does not start the activity itself.
        assertEquals("com.st.pf.app.activity.activity.CircleTurntableActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // enough of both: confirm, then the exchange form for the skin
        user.activation = 5;
        reloadProfile(user);
        skins.findViewHolderForAdapterPosition(0).itemView.performClick();
        runUntil(() -> fragments.findFragmentByTag("makeSure") instanceof ConfirmDialog
                && ((ConfirmDialog) fragments.findFragmentByTag("makeSure")).binding != null);
        ConfirmDialog confirm = (ConfirmDialog) fragments.findFragmentByTag("makeSure");
        assertEquals("确定要兑换吗", confirm.binding.messageText.getText().toString());
        confirm.binding.confirmButton.performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals("com.st.pf.app.me.activity.OrderDetailChangeActivity", form.getComponent().getClassName());
        // The skin reaches the exchange form as Gson JSON in the "model" extra, together with an
        // int "type" extra of 1.
        SkinExchangeDetailModel skin = new Gson().fromJson(form.getStringExtra("model"), SkinExchangeDetailModel.class);
        assertEquals("星耀战神", skin.title);
        assertEquals(1, skin.id);
        assertEquals(1, form.getIntExtra("type", 0));
    }

    /** What the me tab loads for the sign-in dialog: the day reached and the gifts. */
    private static void loadSignIn(MainTabActivity main) {
        AdViewModel vm = new ViewModelProvider(main).get(AdViewModel.class);
        androidx.lifecycle.MediatorLiveData<Object> info = new androidx.lifecycle.MediatorLiveData<>();
        androidx.lifecycle.MediatorLiveData<Object> gifts = new androidx.lifecycle.MediatorLiveData<>();
        // Observing with ResultObserver keeps both LiveData active so the two request results are
        // delivered. The wait ends only when both hold a value.
        info.observe(main, new ResultObserver(11));
        gifts.observe(main, new ResultObserver(12));
        AdUtils.request(info, vm.getOldApi().getSignInfo(), vm.errorData);
        AdUtils.request(gifts, vm.getOldApi().postSignList(), vm.errorData);
        runUntil(() -> info.getValue() != null && gifts.getValue() != null);
    }

    /** The me tab's sign-in entry: RewardPresenter's amount 7 with the sign-in scene. */
    private static CheckInDialogFragment openSignIn(MainTabActivity main) {
        RewardPopupInfo info = new RewardPopupInfo();
        info.type = 10;
        info.amount = 7;
        new RewardPresenter(main).handleAction(main, info);
        // The sign-in dialog appears under the "check_in" tag, and its binding is set after it is
        // added, so the wait checks both.
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("check_in") instanceof CheckInDialogFragment
                && ((CheckInDialogFragment) main.getSupportFragmentManager().findFragmentByTag("check_in")).binding != null);
        return (CheckInDialogFragment) main.getSupportFragmentManager().findFragmentByTag("check_in");
    }

    @Test
    public void signingInTakesTheDaysGiftOnceADay() {
        MainTabActivity main = launchToMain().get();
        home(main);
        BackendServer.User user = user();
        loadSignIn(main);
        CheckInDialogFragment dialog = openSignIn(main);
        // The gift grid is rootLayout's first child, with one view per day: seven, the first worth
        // 100 points.
        SignGiftView grid = (SignGiftView) dialog.binding.rootLayout.getChildAt(0);
        assertEquals(7, grid.getChildCount());
        assertEquals("100积分", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("观看1次视频可获得100积分", dialog.binding.titleText.getText().toString());
        // The dialog's backButton is what starts the sign-in video. Its reward is 100 points under
        // the SIGN scene.
        dialog.binding.backButton.performClick();
        assertEquals("100积分", scoreDialog(main.getSupportFragmentManager(), "恭喜获得").binding.scoreView.getText().toString());
        assertEquals("SIGN", RewardRoutes.GRANTED.get(user).get(0).scene);
        assertEquals(100, user.point);

        // a dialog opened before the me tab reloaded still offers today's sign-in: the server refuses it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        openSignIn(main).binding.backButton.performClick();
        runUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        // the refusal's callback returns: no thread stays inside ResponseCallback
        runUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals(ResponseCallback.class.getName()))));
        assertEquals(1, RewardRoutes.GRANTED.get(user).size());
        assertEquals(100, user.point);

        // once reloaded, the dialog shows today as signed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This time the sign-in data is fetched again before the dialog opens, so the dialog is
        // built from the server's signed state.
        loadSignIn(main);
        CheckInDialogFragment signed = openSignIn(main);
        // Lets the dialog apply the loaded state to its views before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已签到", signed.binding.backButton.label.getText().toString());
        assertFalse(signed.binding.backButton.isEnabled());
        // Only day one is selected: the first and only sign-in so far.
        assertTrue(((SignGiftView) signed.binding.rootLayout.getChildAt(0)).getChildAt(0).isSelected());
        assertFalse(((SignGiftView) signed.binding.rootLayout.getChildAt(0)).getChildAt(1).isSelected());
    }
}
