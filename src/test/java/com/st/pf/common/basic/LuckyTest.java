/*
 * Runs the lucky-draw screens end to end against a local backend server. The wheel tests launch
 * the main screen, open the turntable and wait until its prizes are shown, then check the draw
 * count, the spin, the prize credited on the server and the angle the wheel stops on. Other tests
 * open the free-draw session page from the home card, or directly after reshaping the sessions
 * through LuckyRoutes, and check the tabs, countdowns, the winners marquee and a gift join.
 * Polling with runUntil and idling the main looper let server replies and timers run.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.JoinItemBinding;
import app.puzzle.PuzzleWheelView;
import app.ui.ScoreDialog;
import app.ui.fragment.RewardPage;
import backend.BackendServer;
import backend.LuckyRoutes;
import home.HomeFragment;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.common.view.NoticeSwitcher;
import com.st.pf.common.vo.UserModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A fixed screen size keeps layout and wheel measurements the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LuckyTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // A reward video prefetched from this server can't be rewarded by the next test's.
        UserModel.getInstance().ttRewardVideoAd = null;
        UserModel.getInstance().loadingTTReward = false;
    }

    private BackendServer.User user() {
        // Takes the first entry in usersByUid; the tests compare this user's draw times, points
        // and id, so it has to be the user the app signs in as.
        return server.usersByUid.values().iterator().next();
    }

    /** The wheel, its prizes shown. */
    private static CircleTurntableActivity wheel() {
        launchToMain();
        CircleTurntableActivity wheel = Robolectric.buildActivity(CircleTurntableActivity.class).setup().get();
        // Prizes arrive from the server after setup, so this polls until the wheel view exists.
        runUntil(() -> wheel.luckyPan.wheelView != null);
        return wheel;
    }

    /** The wheel's angle (degrees, 0..360) that its current animation ends on. */
    private static float endAngle(CircleTurntableActivity wheel) {
        Transformation end = new Transformation();
        // Asking for a time far past the start gives the transformation at the animation's end.
        wheel.resetAnim.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 10_000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // In a rotation matrix MSKEW_Y holds the sine and MSCALE_X the cosine, so atan2 gives an
        // angle in (-180, 180]; adding 360 and taking the remainder maps it into [0, 360), so -90
        // becomes 270.
        return (float) ((Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])) + 360) % 360);
    }

    @Test
    public void withNoDrawsLeftStartOnlyAsksForMore() {
        CircleTurntableActivity wheel = wheel();
        // The server's prize list gives the wheel eight labels.
        assertEquals(8, wheel.luckyPan.wheelView.labels.size());
        // The feed-ad slot shows the ad's view.
        runUntil(() -> wheel.binding.adLayout.getVisibility() == android.view.View.VISIBLE && wheel.container.getChildCount() == 1);
        // A render that comes with no ad view is skipped: the slot keeps the ad it shows.
        wheel.feedAd.adView = null;
        // The render callback is invoked directly, with the ad view already cleared.
        wheel.feedAd.renderListener.onRenderSuccess(null, 0, 0, true);
        assertEquals(1, wheel.container.getChildCount());
        assertEquals("剩余0次", wheel.binding.drawTimesText.getText().toString());
        wheel.binding.drawButton.performClick();
        // With no draws left, the button only shows the toast: the wheel does not spin and the
        // server log records no draw request.
        assertEquals("抽奖次数不足，请增加次数", ShadowToast.getTextOfLatestToast());
        assertFalse(wheel.spinning);
        assertFalse(server.log.stream().anyMatch(line -> line.startsWith("POST /rest/draw/take")));
    }

    /** What the view draws at the given size. */
    private static Bitmap drawn(View view, int size) {
        // The view is laid out at the given square size before it is drawn into an opaque-capable
        // ARGB bitmap.
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sevenPrizesFillTheWheelAndItsLabelsFollowANewSize() {
        // Removing the last prize leaves seven, so the wheel is split into seven sectors.
        LuckyRoutes.of(server).prizes.remove(7);
        PuzzleWheelView pan = wheel().luckyPan.wheelView;
        // The view is drawn once at 200 and again at 300, then compared with a fresh view drawn
        // only at 300; a match shows that the labels are laid out again for the new size rather
        // than kept from the first draw.
        drawn(pan, 200);
        Bitmap resized = drawn(pan, 300);
        PuzzleWheelView fresh = new PuzzleWheelView(pan.getContext());
        fresh.labels.addAll(pan.labels);
        assertTrue(resized.sameAs(drawn(fresh, 300)));
        // The circle is covered all round: the end of the seventh sector, left of twelve o'clock,
        // is painted.
        double angle = Math.toRadians(242.5);
        // With its centre at 150 and a radius of 105, 242.5 degrees gives an offset of about (-48,
        // -93), so pixel (102, 57) is sampled, and an alpha of 255 means it is fully painted.
        assertEquals(255, Color.alpha(resized.getPixel(150 + (int) (105 * Math.cos(angle)), 150 + (int) (105 * Math.sin(angle)))));
    }

    @Test
    public void aVideoAddsADrawAndASpinSpendsItOnThePrizeTheWheelStopsOn() {
        CircleTurntableActivity wheel = wheel();
        BackendServer.User user = user();
        // Watching the reward video makes the server add one draw, and the label then shows one
        // draw left.
        wheel.binding.addTimesButton.performClick();
        runUntil(() -> "剩余1次".equals(wheel.binding.drawTimesText.getText().toString()));
        assertEquals(1, user.drawTimes);

        wheel.binding.drawButton.performClick();
        assertTrue(wheel.spinning);
        // The spinning flag is set while the animation runs and cleared when it ends, when the
        // result toast appears.
        runUntil(() -> !wheel.spinning);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("恭喜获得"));
        // The won prize is found by matching the toast text against each server prize title.
        LuckyRoutes.Prize won = LuckyRoutes.of(server).prizes.stream()
                .filter(prize -> toast.equals("恭喜获得" + prize.title)).findFirst().get();
        assertEquals(0, user.drawTimes);
        // The amount is credited to points or to activation depending on the prize kind.
        assertEquals(won.amount, won.kind.equals("POINT") ? user.point : user.activation);
        // The prize's sector sits under the pointer at the top.
        int index = wheel.luckyPan.rewardItems.indexOf(wheel.luckyPan.rewardItems.stream()
                .filter(prize -> ((DrawTakeModel) prize).id == won.id).findFirst().get());
        // The expected stop angle is 360 minus index times sweepAngle, reduced mod 360: with a 45
        // degree sweep, index 3 gives 225 and index 0 gives 0, within half a degree.
        assertEquals((360 - index * wheel.luckyPan.wheelView.sweepAngle) % 360, endAngle(wheel), 0.5f);
        runUntil(() -> "剩余0次".equals(wheel.binding.drawTimesText.getText().toString()));
    }

    /** The gift card at position of the session page shown at the pager's position. */
    private static JoinItemBinding giftCard(ZeroLuckyRewardActivity zero, int page, int position) {
        // A page is found by the tag "f" plus its number, and the test waits until that page's
        // fragment exists and has a view.
        runUntil(() -> zero.getSupportFragmentManager().findFragmentByTag("f" + page) instanceof RewardPage
                && ((RewardPage) zero.getSupportFragmentManager().findFragmentByTag("f" + page)).getView() != null);
        RecyclerView gifts = ((RewardPage) zero.getSupportFragmentManager().findFragmentByTag("f" + page)).getView().findViewById(R.id.recycler_view);
        // A short idle lets the list bind its rows before the view holder at the position is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return DataBindingUtil.getBinding(gifts.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theHomeCardOpensTheSessionsAndAVideoJoinsAGiftsDraw() {
        for (String name : new String[] {"玩家甲", "玩家乙"}) {
            // Each extra winner copies the first and changes only the name, so the marquee has
            // more distinct lines to show.
            Map<String, Object> winner = new HashMap<>(LuckyRoutes.of(server).winners.get(0));
            winner.put("userName", name);
            LuckyRoutes.of(server).winners.add(winner);
        }
        MainTabActivity main = launchToMain().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).homeView.activityCard.zeroCard.performClick();
        // The intent the card click started is taken from the main activity and used to build the
        // session activity.
        ZeroLuckyRewardActivity zero = Robolectric.buildActivity(ZeroLuckyRewardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        runUntil(() -> zero.timer != null);
        assertEquals("本场已结束", zero.binding.dateMultiView.firstTab.statusText.getText().toString());
        assertEquals("火热抽奖中", zero.binding.dateMultiView.secondTab.statusText.getText().toString());
        assertEquals("未开始", zero.binding.dateMultiView.thirdTab.statusText.getText().toString());
        // The pager opens on the running session, which is the middle of the three tabs.
        assertEquals(1, zero.binding.viewPager.getCurrentItem());
        // The countdown to the running session's end ticks.
        String left = zero.binding.countdownText.getText().toString();
        // The running session has a little under two hours left, and two idle seconds change the
        // shown text.
        assertTrue(left, left.startsWith("距离本场结束：01时59分"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(left.equals(zero.binding.countdownText.getText().toString()));
        // The marquee shows each winner in turn, one every three seconds.
        NoticeSwitcher lamp = zero.binding.lampView.switcher;
        runUntil(() -> lamp.factory != null);
        Set<String> winners = new HashSet<>(), shown = new HashSet<>();
        for (Map<String, Object> winner : LuckyRoutes.of(server).winners) {
            winners.add("恭喜 " + winner.get("userName") + " 获得 " + winner.get("skinTitle"));
        }
        // The loop reads one line more than there are winners, one read per period; the set
        // comparison ignores repeats, but it fails if any winner's line never appears.
        for (int line = 0; line <= winners.size(); line++) {
            shown.add(((TextView) lamp.getChildAt(lamp.getDisplayedChild())).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NoticeSwitcher.PERIOD));
        }
        assertEquals(winners, shown);

        JoinItemBinding gift = giftCard(zero, 1, 0);
        assertEquals("已有0人参与", gift.personNumText.getText().toString());
        // Joining opens the get-score dialog, and its confirm button sends the join, which the
        // server records against this user's id on the middle session's first gift.
        gift.joinButton.performClick();
        runUntil(() -> zero.getSupportFragmentManager().findFragmentByTag("get-score") instanceof ScoreDialog
                && ((ScoreDialog) zero.getSupportFragmentManager().findFragmentByTag("get-score")).binding != null);
        ((ScoreDialog) zero.getSupportFragmentManager().findFragmentByTag("get-score")).binding.confirmButton.performClick();
        runUntil(() -> LuckyRoutes.of(server).sessions.get(1).gifts.get(0).joinedBy.contains(user().id));
        // The card is fetched again on each check, because rebinding after the reload may replace
        // the view holder.
        runUntil(() -> giftCard(zero, 1, 0).personNumText.getText().toString().equals("已有1人参与"));
        assertEquals("已参与", giftCard(zero, 1, 0).joinButton.label.getText().toString());
        assertFalse(giftCard(zero, 1, 0).joinButton.isEnabled());
        // The reload after the join replaced the countdown: it still ticks once a second.
        long before = zero.remainingTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A tolerance of one second allows for where the three idle seconds fall between ticks.
        assertEquals(before - 3, zero.remainingTime, 1);
    }

    @Test
    public void aDayWithOneSessionShowsOnlyItsTab() {
        // A single start and end pair gives one session that has already begun and has not yet
        // ended.
        LuckyRoutes.of(server).setSessions(-60, 120);
        launchToMain();
        ZeroLuckyRewardActivity zero = Robolectric.buildActivity(ZeroLuckyRewardActivity.class).setup().get();
        runUntil(() -> zero.timer != null);
        assertEquals("火热抽奖中", zero.binding.dateMultiView.firstTab.statusText.getText().toString());
        assertEquals(View.GONE, zero.binding.dateMultiView.secondTab.getVisibility());
        assertEquals(View.GONE, zero.binding.dateMultiView.thirdTab.getVisibility());
        // The pager has one page, matching the single visible tab.
        assertEquals(1, zero.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void withOnlyTheLastSessionLeftTheTitleCountsDownToItsEnd() {
        // Three pairs give two finished sessions and a last one still running, so the title counts
        // down to the end of that last one.
        LuckyRoutes.of(server).setSessions(-300, -200, -200, -60, -60, 120);
        launchToMain();
        // Only create() runs before the watcher is added, so any text set during start,
        // post-create and resume is captured, and titles.get(0) is the first text ever shown.
        ActivityController<ZeroLuckyRewardActivity> controller = Robolectric.buildActivity(ZeroLuckyRewardActivity.class).create();
        List<String> titles = new ArrayList<>();
        controller.get().binding.countdownText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                titles.add(text.toString());
            }
            public void afterTextChanged(Editable text) {}
        });
        ZeroLuckyRewardActivity zero = controller.start().postCreate(null).resume().visible().get();
        runUntil(() -> zero.timer != null);
        assertTrue(titles.toString(), titles.get(0).startsWith("距离本场结束：01时59分"));
    }
}
