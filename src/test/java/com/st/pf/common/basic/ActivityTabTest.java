/*
 * Robolectric tests for the main screen's activity tab, run against a BackendServer that is
 * started before each test and stopped after it. Each test launches to the main screen, opens the
 * tab and taps an entry to get the intent it starts. It then builds that activity from the intent
 * and waits with runUntil for the asynchronous answers. Assertions check the views and also the
 * state the server's routes keep, such as a user's check-in clock, card collection and list of
 * exchanges, which tests can also change directly to move the backend on.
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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.ActivityRoutes;
import backend.BackendServer;
import backend.RewardRoutes;

import com.bumptech.glide.Glide;
import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.activity.CollectionnExchanngeStepOneActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.common.vo.UserModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.fragment.CheckInStepTwoFragment;
import app.fragment.ExchangeFragment;

/**
 * The qualifiers give every test a phone-sized screen of 411 by 891 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActivityTabTest {
    private BackendServer server;
    private ActivityRoutes routes;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Read after the new server is built; tests change and inspect the backend's activity
        // state through it.
        routes = ActivityRoutes.current;
        server.start();
        // A video cached by an earlier test has an earlier server's key.
        UserModel.getInstance().ttRewardVideoAd = null;
        // Cleared along with the cached video, so no reward load looks as if it were still in
        // progress.
        UserModel.getInstance().loadingTTReward = false;
    }

    @After
    public void stopServer() {
        // Runs after every test, passed or failed, so a failed test does not leave its server
        // running.
        server.stop();
    }

    /** The activity tab of a new user's main screen. */
    private static ActivityFragmennt activityTab(MainTabActivity main) {
        // Navigation commits asynchronously, so the fragment is waited for rather than read at
        // once.
        main.binding.bottomNav.findViewById(R.id.navigation_activity).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ActivityFragmennt);
        return (ActivityFragmennt) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps an entry of the activity tab and returns the screen it opens. */
    private static Intent open(MainTabActivity main, View entry) {
        entry.performClick();
        // Takes the next started intent off Robolectric's list; if the tap starts nothing it is
        // null, and the caller's getComponent fails.
        return shadowOf(main).getNextStartedActivity();
    }

    private BackendServer.User user() {
        // The first registered user; the tests rely on launchToMain having registered one, and an
        // empty map would throw here.
        return server.usersByUid.values().iterator().next();
    }

    private static void pick(RecyclerView gifts, int position) {
        // Waits until the item at that position has a view holder, since the list binds only after
        // its data arrives.
        runUntil(() -> gifts.findViewHolderForAdapterPosition(position) != null);
        gifts.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so an earlier toast with other text does not satisfy
        // the wait.
        runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void activityTabOpensItsActivitiesAndShowsTheFeedAd() {
        MainTabActivity main = launchToMain().get();
        ActivityFragmennt tab = activityTab(main);
        // Waits for the feed ad's single view; the test backend's ad is a TextView reading 广告.
        runUntil(() -> tab.adContainer.getChildCount() == 1);
        assertEquals("广告", ((TextView) tab.adContainer.getChildAt(0)).getText().toString());
        // A render that comes with no ad view is skipped: the slot keeps the ad it shows.
        tab.feedAd.adView = null;
        tab.feedAd.renderListener.onRenderSuccess(null, 0, 0, true);
        assertEquals(1, tab.adContainer.getChildCount());

        // Each entry starts a screen; only the intent's target class is compared, and the screen
        // is not built.
        assertEquals(CheckInActivity.class.getName(), open(main, tab.binding.checkIn).getComponent().getClassName());
        assertEquals(CollectionExchanngeMainActivity.class.getName(), open(main, tab.binding.exchange).getComponent().getClassName());
        assertEquals(CircleTurntableActivity.class.getName(), open(main, tab.binding.luckyStarCheckIn).getComponent().getClassName());
        // The zero-yuan draw screen is compared by its class name as a string.
        assertEquals("com.st.pf.app.activity.activity.ZeroLuckyRewardActivity", open(main, tab.binding.goBack).getComponent().getClassName());
    }

    @Test
    public void checkInForASkinTenDaysOncePerDayAndChangeTheGift() {
        MainTabActivity main = launchToMain().get();
        // A seeded winner that the check-in page's marquee should show.
        Map<String, Object> winner = new HashMap<>();
        winner.put("userName", "小明");
        winner.put("skinTitle", "星耀战神");
        winner.put("scene", "CHECKIN");
        routes.exchanges.add(winner);
        // Built from the intent the checkIn entry started, so any extras the tab put on it reach
        // the page.
        CheckInActivity page = Robolectric.buildActivity(CheckInActivity.class, open(main, activityTab(main).binding.checkIn)).setup().get();

        // step one: the gifts the backend offers; the one picked is clocked in for day one
        runUntil(() -> page.stepOneFragment.adapter != null && page.stepOneFragment.adapter.getItemCount() == server.skins.size());
        // The marquee joins the seeded userName and skinTitle into its line.
        assertEquals("恭喜 小明 获得 星耀战神", ((TextView) page.binding.lampView.marqueeSwitcher.getCurrentView()).getText().toString());
        // Picks the second gift, index 1, before confirming step one.
        pick(page.stepOneFragment.binding.recyclerView, 1);
        page.stepOneFragment.binding.button.performClick();
        CheckInStepTwoFragment stepTwo = page.stepTwoFragment;
        runUntil(() -> stepTwo.checkIn != null);
        // Step one has been replaced by step two in the same activity.
        assertFalse(page.stepOneFragment.isAdded());
        // The server keeps one clock per user id; this same object is checked later, so it must
        // change in place.
        ActivityRoutes.Clock clock = routes.clocks.get(user().id);
        assertEquals(server.skins.get(1), clock.gift);
        assertEquals(1, clock.days);
        // Today is already clocked, so step two shows the signed label and keeps confirm disabled.
        assertEquals("已签到", ((TextView) stepTwo.binding.container.findViewById(R.id.label_reward)).getText().toString());
        assertFalse(stepTwo.binding.confirmButton.isEnabled());

        // change the gift: the step-one page with the check-in's id; the days stay
        stepTwo.binding.getRoot().findViewById(R.id.label_change).performClick();
        Intent change = shadowOf(page).getNextStartedActivity();
        // The change screen gets the check-in's id as oldId; -1 would mean the extra is missing.
        assertEquals(clock.id, change.getLongExtra("oldId", -1));
        CheckInStepOneActivity changePage = Robolectric.buildActivity(CheckInStepOneActivity.class, change).setup().get();
        runUntil(() -> changePage.adapter.getItemCount() == server.skins.size());
        // Confirm stays off until a gift is picked.
        assertFalse(changePage.binding.confirmButton.isEnabled());
        pick(changePage.binding.recyclerView, 2);
        changePage.binding.confirmButton.performClick();
        // Confirming finishes the change screen once the server has the new gift.
        runUntil(changePage::isFinishing);
        // The gift changed on the same clock, while days stays at 1.
        assertEquals(server.skins.get(2), clock.gift);
        assertEquals(1, clock.days);

        // days two to ten, one a day
        for (int day = 2; day <= ActivityRoutes.CHECK_IN_DAYS; day++) {
            // Moves the backend's day on by one, so a new clock-in is allowed.
            routes.dayShift++;
            // Reloads step two so it sees the new day and turns confirm back on.
            stepTwo.viewModel.load();
            runUntil(() -> stepTwo.binding.confirmButton.isEnabled());
            stepTwo.binding.confirmButton.performClick();
            // Copied to an effectively final local for the lambda.
            int clocked = day;
            runUntil(() -> clock.days == clocked);
        }
        // After the last day the activity goes back to step one.
        runUntil(() -> page.stepOneFragment.isAdded());
        // The finished check-in's clock is removed on the server.
        assertNull(routes.clocks.get(user().id));
        // Index 1 is the new exchange; index 0 is the winner seeded above.
        assertEquals("CHECKIN", routes.exchanges.get(1).get("scene"));
        assertEquals(server.skins.get(2).title, routes.exchanges.get(1).get("skinTitle"));
    }

    @Test
    public void secondClockInOnADayIsRefused() {
        MainTabActivity main = launchToMain().get();
        CheckInActivity page = Robolectric.buildActivity(CheckInActivity.class, open(main, activityTab(main).binding.checkIn)).setup().get();
        runUntil(() -> page.stepOneFragment.adapter != null && page.stepOneFragment.adapter.getItemCount() > 0);
        pick(page.stepOneFragment.binding.recyclerView, 0);
        page.stepOneFragment.binding.button.performClick();
        runUntil(() -> page.stepTwoFragment.checkIn != null);

        // Called directly, since the disabled confirm button would not send a second clock-in.
        page.stepTwoFragment.viewModel.clockIn(page.stepTwoFragment.checkIn.id);
        toast("今天已签到，明天再来");
        // The refusal leaves the day count at 1.
        assertEquals(1, routes.clocks.get(user().id).days);
    }

    @Test
    public void collectCardsAndExchangeACompleteSet() {
        MainTabActivity main = launchToMain().get();
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<CollectionExchanngeMainActivity> controller = Robolectric.buildActivity(
                CollectionExchanngeMainActivity.class, open(main, activityTab(main).binding.exchange)).setup();
        CollectionExchanngeMainActivity page = controller.get();

        // step one: a gift to collect for
        runUntil(() -> page.collectFragment.adapter != null && page.collectFragment.adapter.getItemCount() == server.skins.size());
        pick(page.collectFragment.binding.recyclerView, 0);
        page.collectFragment.binding.button.performClick();
        ExchangeFragment stepTwo = page.exchangeFragment;
        runUntil(() -> stepTwo.collect != null);
        // The server's collection for this user holds the chosen gift and its cards.
        ActivityRoutes.Collection collection = routes.collections.get(user().id);
        assertEquals(server.skins.get(0), collection.gift);
        // No cards yet, so the marquee shows 0 percent.
        assertTrue(stepTwo.binding.marqueeView.getText().toString().contains("已集0%"));

        // a reward video gives a card; more cards move the percentage; the master card fills the next
        stepTwo.binding.getRoot().findViewById(R.id.btn_video).performClick();
        // Each card is worth 10 percent here: one card gives 10, eight give 80, the master makes
        // nine at 90, and one more reaches 100.
        runUntil(() -> stepTwo.collect.percentage == 10);
        // The reward backend logged the grant with the COLLECT scene, which the first cell's
        // subtitle shows.
        assertEquals("COLLECT", RewardRoutes.GRANTED.get(user()).get(0).scene);
        assertEquals("COLLECT", ((TextView) stepTwo.grid.cells.get(0).subtitleText).getText().toString());
        for (int i = 0; i < 7; i++) {
            // Granted on the server directly, so the page sees these cards only after load.
            routes.grantCard(user(), "POINT");
        }
        stepTwo.load();
        runUntil(() -> stepTwo.collect.percentage == 80);
        // Cell 7 is the eighth card, so the granted cards fill the cells in order after the first.
        assertEquals("POINT", ((TextView) stepTwo.grid.cells.get(7).subtitleText).getText().toString());
        stepTwo.masterButton.performClick();
        runUntil(() -> stepTwo.collect.percentage == 90);
        // The master card takes index 9, the tenth slot, and its button turns off after one use.
        assertEquals("MASTER", collection.cards.get(9));
        assertFalse(stepTwo.masterButton.isEnabled());

        // The ninth ordinary card completes the set.
        routes.grantCard(user(), "POINT");
        stepTwo.load();
        runUntil(() -> stepTwo.collect.percentage == 100);
        stepTwo.binding.getRoot().findViewById(R.id.btn_exchange).performClick();
        // The exchange answers with a success toast, and the activity returns to step one.
        toast("兑换成功");
        runUntil(() -> page.collectFragment.isAdded());
        // The collection is removed, and the exchange is the first one recorded, with scene
        // COLLECT.
        assertNull(routes.collections.get(user().id));
        assertEquals("COLLECT", routes.exchanges.get(0).get("scene"));
        // Its step two listens for rewards on the app's event bus until it stops.
        controller.pause().stop().destroy();
    }

    @Test
    public void exchangeIsRefusedBeforeTheSetIsCompleteAndStopEndsIt() {
        MainTabActivity main = launchToMain().get();
        CollectionExchanngeMainActivity page = Robolectric.buildActivity(CollectionExchanngeMainActivity.class,
                open(main, activityTab(main).binding.exchange)).setup().get();
        runUntil(() -> page.collectFragment.adapter != null && page.collectFragment.adapter.getItemCount() > 0);
        pick(page.collectFragment.binding.recyclerView, 0);
        page.collectFragment.binding.button.performClick();
        runUntil(() -> page.exchangeFragment.collect != null);

        // Exchanging with no cards collected is refused with a toast.
        page.exchangeFragment.binding.getRoot().findViewById(R.id.btn_exchange).performClick();
        toast("卡片未集齐");
        // Nothing is recorded, and the page stays on step two.
        assertTrue(routes.exchanges.isEmpty());
        assertTrue(page.exchangeFragment.isAdded());

        // Stop ends the collection: the server drops it and step one comes back.
        page.exchangeFragment.binding.getRoot().findViewById(R.id.btn_stop).performClick();
        runUntil(() -> page.collectFragment.isAdded());
        assertNull(routes.collections.get(user().id));
    }

    @Test
    public void theCollectStepOneScreenShowsItsTenCellsAndAPickTurnsConfirmOn() {
        // Built without an intent and only created and started, so Glide can be paused before the
        // first resume.
        ActivityController<CollectionnExchanngeStepOneActivity> controller = Robolectric.buildActivity(CollectionnExchanngeStepOneActivity.class).create().start();
        // the cells' pictures are on outside hosts: they are not fetched
        Glide.with(controller.get()).pauseRequests();
        CollectionnExchanngeStepOneActivity page = controller.resume().visible().get();
        // The step-one screen lists ten cells even without intent extras.
        assertEquals(10, page.binding.recyclerView.getAdapter().getItemCount());
        assertFalse(page.binding.confirmButton.isEnabled());
        pick(page.binding.recyclerView, 4);
        // Picking cell 4 enables confirm.
        assertTrue(page.binding.confirmButton.isEnabled());
    }
}
