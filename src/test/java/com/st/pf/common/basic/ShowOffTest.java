/*
 * Robolectric tests for the 晒单 tab and its post editor, run against a fresh BackendServer per
 * test. They cover list order and masked names, paging and pull-to-refresh, reloading after
 * another tab, posting from an exchange, and the editor's checks. launch() must come first, since
 * it sets main and user. seedPosts writes posts straight into ShowOffRoutes, and openTab navigates
 * to the tab and waits for its first page. calls() counts logged requests, so a test can prove
 * which requests the app did or did not make.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;
import backend.ShowOffRoutes;

import com.hxb.sl.R;
import com.st.pf.app.activite.activity.EditePostingOrdersActivity;
import com.st.pf.app.activite.fragment.ActiveFragment;
import com.st.pf.app.activite.vo.OrdersModel;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShowOffTest {
    private BackendServer server;
    /**
     * The controller is kept rather than only the activity, so a test can pause and resume the
     * main screen around another activity.
     */
    private ActivityController<MainTabActivity> main;
    private BackendServer.User user;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app as a new user; the user is on the server once this returns. */
    private void launch() {
        main = launchToMain();
        // Any user in the map is taken as the app's own, which relies on the app being the
        // server's only client.
        user = server.usersByUid.values().iterator().next();
    }

    /** Posts by another user, oldest first, with contents 第1条 to 第n条. */
    private void seedPosts(int from, int to) {
        // A poster other than the app's user, with a three-character name so the first test can
        // check its masked form, 王*明.
        BackendServer.User poster = new BackendServer.User();
        poster.id = 20001;
        poster.name = "王小明";
        for (int i = from; i <= to; i++) {
            // Each post gets its own SUCCESS exchange of the first skin and is added in ascending
            // order. seedPosts(1, 3) adds 第1条, 第2条 and 第3条, and the tab lists 第3条 first.
            ShowOffRoutes.addPost(poster, ShowOffRoutes.addExchange(poster, server.skins.get(0), "SUCCESS"), "第" + i + "条");
        }
    }

    /** Taps 晒单 and waits for the first page's rows. */
    private ActiveFragment openTab(int rows) {
        // The tab is reached by tapping its bottom-nav item, as a user would. The row count waited
        // for is what the first page should hold.
        main.get().binding.bottomNav.findViewById(R.id.navigation_active).performClick();
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ActiveFragment);
        ActiveFragment tab = (ActiveFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> tab.adapter.getItemCount() == rows);
        return tab;
    }

    private static String content(ActiveFragment tab, int position) {
        return ((OrdersModel) tab.adapter.items.get(position)).content;
    }

    private static void scrollToEnd(RecyclerView list) {
        // the next page may come in while the scroll ends, so the wait is for the end it scrolled to
        int last = list.getAdapter().getItemCount() - 1;
        list.smoothScrollToPosition(last);
        // Waiting for both the last row to be visible and the scroll to be idle means the scroll
        // listener has seen the end before the test goes on.
        runUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() >= last
                && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    private long calls(String path) {
        // The trailing space keeps one path from also counting a longer path that begins with it.
        return server.log.stream().filter(line -> line.startsWith("POST " + path + " ")).count();
    }

    private static View row(RecyclerView list, int position) {
        // Idling 100 ms lets pending layout run. findViewHolderForAdapterPosition returns null for
        // a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theTabShowsThePostsNewestFirstAndPostsOnlyWithAnExchange() {
        launch();
        seedPosts(1, 3);
        ActiveFragment tab = openTab(3);
        View first = row(tab.binding.recyclerView, 0);
        assertEquals("王*明", ((TextView) first.findViewById(R.id.label_name)).getText().toString());
        assertEquals("第3条", ((TextView) first.findViewById(R.id.label_content)).getText().toString());
        // The time label shows createTime's characters 5 to 15 (substring(5, 16)). posts.get(2) is
        // the newest of the three, so it is the first row.
        assertEquals(ShowOffRoutes.posts.get(2).createTime.substring(5, 16), ((TextView) first.findViewById(R.id.label_time)).getText().toString());
        assertEquals("第1条", content(tab, 2));

        // the user's postable exchanges were asked for; there are none, so the post button opens nothing
        runUntil(() -> calls("/rest/user/skin_exchange") == 1);
        tab.getView().findViewById(R.id.btn_edite).performClick();
        // A null next intent shows that nothing was started; only the toast explains why.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("暂无可晒单的兑换记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastAndRefreshStartsAgainFromPageOne() throws Exception {
        launch();
        seedPosts(1, 23);
        ActiveFragment tab = openTab(10);
        RecyclerView list = tab.binding.recyclerView;
        scrollToEnd(list);
        runUntil(() -> tab.adapter.getItemCount() == 20);
        assertEquals("第13条", content(tab, 10));
        scrollToEnd(list);
        runUntil(() -> tab.adapter.getItemCount() == 23);
        assertEquals("第1条", content(tab, 22));

        // the last page is in: scrolling to its end asks for nothing more
        scrollToEnd(list);
        // The sleep gives any request from a network thread time to reach the server log, and the
        // idle lets the scroll listener run, before the calls are counted. Three calls means no
        // fourth page was asked for.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, calls("/rest/user_post/page"));
        assertEquals(23, tab.adapter.getItemCount());

        // a pull reloads page one in place of the list, and paging works again after it
        seedPosts(24, 24);
        // SwipeRefreshLayout keeps its refresh listener in the private mListener field, so
        // reflection reads it and calls onRefresh as a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.binding.refreshLayout)).onRefresh();
        // With 24 posts, page one is 第24条 to 第15条, and the list holds only those 10, so position
        // 10 after the next page is 第14条.
        runUntil(() -> tab.adapter.getItemCount() == 10 && "第24条".equals(content(tab, 0)));
        // Back to the top, so the next smooth scroll really travels to the new end and triggers
        // paging.
        list.scrollToPosition(0);
        scrollToEnd(list);
        runUntil(() -> tab.adapter.getItemCount() == 20);
        assertEquals("第14条", content(tab, 10));
    }

    @Test
    public void backFromAnotherTabTheListStillTakesThePosts() {
        launch();
        seedPosts(1, 1);
        ActiveFragment tab = openTab(1);
        AppRunner.openMe(main.get());
        // Added while the me tab is shown, so the tab can only show it by loading again after the
        // return.
        seedPosts(2, 2);
        // the main screen's stack returns to the tab's fragment, whose view is made anew
        Navigation.findNavController(main.get(), R.id.main_page_container).popBackStack();
        // Same instance: the fragment is kept on the back stack, and only its view is made again.
        runUntil(() -> AppRunner.shown(main.get()) == tab && tab.getView() != null);
        runUntil(() -> tab.adapter.getItemCount() == 2);
        assertEquals("第2条", content(tab, 0));
    }

    @Test
    public void aPostMadeFromAnExchangeShowsFirstAndItsExchangeIsNoLongerOffered() {
        launch();
        seedPosts(1, 1);
        // The three exchanges: one postable, one already posted (post = 1) and one PENDING. Only
        // the first may appear in the editor, so it should list one row.
        ShowOffRoutes.Exchange got = ShowOffRoutes.addExchange(user, server.skins.get(0), "SUCCESS");
        ShowOffRoutes.addExchange(user, server.skins.get(1), "SUCCESS").post = 1;
        ShowOffRoutes.addExchange(user, server.skins.get(2), "PENDING");
        ActiveFragment tab = openTab(1);
        // This flag is set once the exchange query answers. Clicking earlier would find nothing to
        // post.
        runUntil(() -> tab.hasExchangeToPost);
        tab.getView().findViewById(R.id.btn_edite).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(EditePostingOrdersActivity.class.getName(), started.getComponent().getClassName());
        // Paused as it would be under the editor. The resume below is what is expected to bring
        // the new post into the list.
        main.pause();

        // Robolectric records started intents without starting them, so the editor is built from
        // the intent captured above.
        EditePostingOrdersActivity post = Robolectric.buildActivity(EditePostingOrdersActivity.class, started).setup().get();
        runUntil(() -> post.adapter.getItemCount() == 1);
        assertEquals("星耀战神", ((TextView) row(post.binding.recyclerView, 0).findViewById(R.id.label_game_name)).getText().toString());
        row(post.binding.recyclerView, 0).performClick();
        ImageView tick = row(post.binding.recyclerView, 0).findViewById(R.id.image_right);
        // The tick's resource shows that the tap selected the row.
        assertEquals(R.mipmap.iocn_xuanze, shadowOf(tick.getDrawable()).getCreatedFromResId());
        post.binding.nameInput.setText("刚换到的皮肤，很好看");
        post.binding.saveButton.performClick();
        runUntil(post::isFinishing);
        assertEquals(1, got.post);
        // posts.get(1) is the new post, after the one seeded, and it is linked to the chosen
        // exchange.
        assertEquals(got.id, ShowOffRoutes.posts.get(1).skinExchangeId);

        main.resume();
        runUntil(() -> tab.adapter.getItemCount() == 2);
        assertEquals("刚换到的皮肤，很好看", content(tab, 0));

        EditePostingOrdersActivity again = Robolectric.buildActivity(EditePostingOrdersActivity.class).setup().get();
        // Waits for the loaded records, not for the count: the count is already 0 before loading,
        // so it alone would prove nothing.
        runUntil(() -> again.exchangeViewModel.recordsLiveData.getValue() != null);
        assertEquals(0, again.adapter.getItemCount());
    }

    @Test
    public void emptyTextOrNoChosenExchangeIsNotSent() throws Exception {
        launch();
        ShowOffRoutes.addExchange(user, server.skins.get(0), "SUCCESS");
        EditePostingOrdersActivity post = Robolectric.buildActivity(EditePostingOrdersActivity.class).setup().get();
        runUntil(() -> post.adapter.getItemCount() == 1);
        post.binding.nameInput.setText("好看");
        post.binding.saveButton.performClick();
        // Text without a selected exchange is refused first.
        assertEquals("请选择要晒单的兑换记录", ShadowToast.getTextOfLatestToast());

        row(post.binding.recyclerView, 0).performClick();
        post.binding.nameInput.setText("   ");
        post.binding.saveButton.performClick();
        // Text of spaces only is refused like empty text.
        assertEquals("分享一下你的晒单心得吧", ShadowToast.getTextOfLatestToast());

        // The sleep and idle give any request that was sent anyway time to reach the server log
        // before zero calls is asserted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls("/rest/user_post/add"));
        assertTrue(ShowOffRoutes.posts.isEmpty());
        assertFalse(post.isFinishing());
    }
}
