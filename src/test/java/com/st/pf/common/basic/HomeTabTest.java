/*
 * Exercises the main screen's home tab against the stub backend: switching bottom tabs, the game
 * tabs with their skin pages, the activity cards, search with its stored history, and the
 * deep-linked second home screen. Each test launches to the main screen first, then reads and
 * drives views through the fragments' public fields. Server lists such as skins, and the user's
 * points, are changed mid-test to check that refreshes fetch again. The test instance is
 * registered on the event bus only around the tab clicks it counts.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static com.st.pf.common.basic.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.hxb.sl.R;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.app.home.HomeNewFragment;
import com.st.pf.app.home.activity.SearchPifuActivity;
import com.st.pf.common.vo.EventClickBarTab;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.UserModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.home.widget.HomeView;
import app.ui.fragment.SkinPage;
import home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTabTest {
    private BackendServer server;
    /**
     * Bar-tap events received while this test is registered on the default bus.
     */
    private final List<Object> barTaps = new ArrayList<>();

    @Subscribe
    public void onBarTab(EventClickBarTab event) {
        barTaps.add(event);
    }

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static HomeView home(MainTabActivity main) {
        // Home is ready once its fragment is shown and its tab layout holds at least one game tab.
        runUntil(() -> shown(main) instanceof HomeFragment && ((HomeFragment) shown(main)).homeView.tabLayout.getTabCount() > 0);
        return ((HomeFragment) shown(main)).homeView;
    }

    private static List<String> titles(RecyclerView list) {
        // Lets layout settle so every row has a view holder; a row without one would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            titles.add(((TextView) row.itemView.findViewById(R.id.label_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void bottomTabsSwitchScreensAndTheFeedAdSlotIsKept() {
        MainTabActivity main = launchToMain().get();
        home(main);
        // Registered only after the home tab is up, so that just the two clicks below are counted.
        EventBus.getDefault().register(this);
        main.binding.bottomNav.findViewById(R.id.navigation_activity).performClick();
        runUntil(() -> shown(main) instanceof ActivityFragmennt);
        main.binding.bottomNav.findViewById(R.id.navigation_home).performClick();
        runUntil(() -> shown(main) instanceof HomeFragment);
        EventBus.getDefault().unregister(this);

        assertEquals(2, barTaps.size());
        // The ad id sent by the server is still held in UserModel after the switches.
        assertEquals(server.interAdId, UserModel.getInstance().insertAdId);
    }

    @Test
    public void homeTabShowsTheGamesTheirSkinsAndThePoints() throws Exception {
        MainTabActivity main = launchToMain().get();
        HomeView home = home(main);
        assertEquals(server.games.size(), home.tabLayout.getTabCount());
        assertEquals("荒岛求生", ((TextView) home.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.text_view)).getText().toString());
        Fragment pages = shown(main);
        // "f0" is the tag the pager gives its first page's fragment; the first game has four
        // skins.
        runUntil(() -> pages.getChildFragmentManager().findFragmentByTag("f0") != null
                && ((SkinPage) pages.getChildFragmentManager().findFragmentByTag("f0")).adapter.getItemCount() == 4);
        SkinPage first = (SkinPage) pages.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(List.of("星耀战神", "暗夜猎手", "冰雪公主", "烈焰骑士"), titles(first.binding.recyclerView));

        // pull to refresh shows a skin the server added since
        BackendServer.Skin added = new BackendServer.Skin();
        added.id = 99;
        added.gameId = 1;
        added.gameName = "峡谷对决";
        added.title = "月下剑客";
        server.skins.add(added);
        // The refresh listener is private, so it is read by reflection and called directly, as a
        // pull would.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(first.binding.refreshLayout)).onRefresh();
        // The four skins plus the one just added.
        runUntil(() -> first.adapter.getItemCount() == 5);

        // tabs and pager follow each other
        home.viewPager.setCurrentItem(2);
        // The tabs follow the pager only after looper work, while the pager follows a tab
        // selection at once.
        runUntil(() -> home.tabLayout.getSelectedTabPosition() == 2);
        home.tabLayout.getTabAt(1).select();
        assertEquals(1, home.viewPager.getCurrentItem());

        // the points show, and come again after a reward
        BackendServer.User user = server.usersByUid.values().iterator().next();
        runUntil(() -> UserModel.getInstance().id == user.id);
        assertEquals("0", home.scoreView.text.getText().toString());
        user.point = 1400;
        // The event makes the home screen fetch the user again, so it reads the 1400 just set on
        // the server.
        EventBus.getDefault().post(new EventGotoCreateTab());
        runUntil(() -> "1400".equals(home.scoreView.text.getText().toString()));
        assertEquals(1400, UserModel.getInstance().score);
    }

    @Test
    public void activityCardsStartTheirScreens() {
        MainTabActivity main = launchToMain().get();
        HomeView home = home(main);
        // The newcomer card opens the same check-in screen as the check-in card.
        String[] expected = {"ZeroLuckyRewardActivity", "CheckInActivity", "CheckInActivity"};
        View[] cards = {home.activityCard.zeroCard, home.activityCard.checkInCard, home.activityCard.newcomerCard};
        for (int i = 0; i < cards.length; i++) {
            // Clicked twice, yet only one start is recorded: the second getNextStartedActivity
            // shows that nothing else was queued.
            cards[i].performClick();
            cards[i].performClick();
            assertEquals("com.st.pf.app.activity.activity." + expected[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, shadowOf(main).getNextStartedActivity());
            // A second of fake clock passes between cards, so one card's click is not caught by
            // the last card's double-click handling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private SearchPifuActivity openSearch() {
        MainTabActivity main = launchToMain().get();
        home(main).searchView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchPifuActivity.class, started).setup().get();
    }

    private static void type(SearchPifuActivity search, String text) {
        search.binding.searchEditText.setText(text);
        // Fires the search action that the keyboard would send.
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> history(SearchPifuActivity search) {
        // Idles first so that new chips are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> chips = new ArrayList<>();
        RecyclerView list = search.binding.historyRecyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            chips.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.label_name)).getText().toString());
        }
        return chips;
    }

    @Test
    public void searchFindsSkinsByTitleAndKeepsTheQueries() {
        SearchPifuActivity search = openSearch();
        RecyclerView results = search.findViewById(R.id.rv_result);
        type(search, "星耀");
        runUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals(List.of("星耀战神", "星耀王者"), titles(results));

        search.binding.searchEditText.setText("冰雪");
        search.binding.searchButton.performClick();
        runUntil(() -> results.getAdapter().getItemCount() == 1);
        // The screen puts the newest query first, while the stored JSON keeps the oldest first.
        assertEquals(List.of("冰雪", "星耀"), history(search));
        assertEquals("[\"星耀\",\"冰雪\"]", RuntimeEnvironment.getApplication()
                .getSharedPreferences("history", Context.MODE_PRIVATE).getString("listStr", ""));

        // Tapping the second chip, the older query, searches it again and moves it to the front.
        search.binding.historyRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        runUntil(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(List.of("星耀", "冰雪"), history(search));
    }

    @Test
    public void anEmptyQuerySearchesNothing() {
        SearchPifuActivity search = openSearch();
        // Blank text counts as empty: no adapter is set, nothing is stored and the history title
        // stays hidden.
        type(search, "   ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, ((RecyclerView) search.findViewById(R.id.rv_result)).getAdapter());
        assertFalse(search.getSharedPreferences("history", Context.MODE_PRIVATE).contains("listStr"));
        assertEquals(View.GONE, search.binding.historyTitle.getVisibility());
    }

    @Test
    public void clearHistoryEmptiesIt() {
        SearchPifuActivity search = openSearch();
        type(search, "星耀");
        assertEquals(List.of("星耀"), history(search));
        search.binding.clearHistoryButton.performClick();

        assertTrue(history(search).isEmpty());
        assertEquals(View.GONE, search.binding.historyRecyclerView.getVisibility());
        assertFalse(search.getSharedPreferences("history", Context.MODE_PRIVATE).contains("listStr"));
    }

    @Test
    public void aLinkOpensTheOtherHomeScreenWhichOutlivesAPauseAndAReturn() throws Exception {
        launchToMain();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hxbsl://home/new"));
        // The view intent is pinned to MainTabActivity, so the deep link opens the second home
        // screen there.
        link.setClass(RuntimeEnvironment.getApplication(), MainTabActivity.class);
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class, link).setup();
        MainTabActivity main = controller.get();
        runUntil(() -> shown(main) instanceof HomeNewFragment
                && ((HomeNewFragment) shown(main)).binding.tabLayout.getTabCount() == server.games.size());
        HomeNewFragment other = (HomeNewFragment) shown(main);
        other.binding.tabLayout.getTabAt(2).select();
        assertEquals(2, other.binding.viewPager.getCurrentItem());

        // a pause that does not stop the screen stops its countdown only until the resume
        controller.pause().resume();
        int left = other.countdownSeconds;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(other.countdownSeconds < left);

        // back from the me tab the screen's view is new: a refused answer is told once by the
        // request and once by the screen
        AppRunner.openMe(main);
        // Popping back shows the same fragment instance with a new view.
        Navigation.findNavController(main, R.id.main_page_container).popBackStack();
        runUntil(() -> shown(main) == other && other.binding.tabLayout.getTabCount() == server.games.size());
        // the new view's delayed count request is answered before the server starts refusing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Every later countdown request now fails with a 500 carrying this message.
        server.route("/rest/user/gift_countdown", false, (user, body, path) -> {
            throw new BackendServer.ApiError(500, "礼品倒计时暂不可用");
        });
        // Clears earlier toasts so the count starts at zero.
        ShadowToast.reset();
        other.binding.refreshButton.performClick();
        runUntil(() -> ShadowToast.shownToastCount() >= 2);
        // Exactly two toasts: the request's own report and the screen's.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
