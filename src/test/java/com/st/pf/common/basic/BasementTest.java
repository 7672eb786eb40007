/*
 * Drives the fortress build race against a BackendServer whose route state the tests change
 * directly. The flow runs from the fortress's row in the exchange records, through builds and the
 * sprint card, to the end-of-round draws and puzzle synthesis. Each test starts a fresh server,
 * launches to the main screen and exchanges SKIN, which gives the user a join in that fortress's
 * race. Tests then change the join or the routes before opening screens, and they check both the
 * views and the server's records. Screens are built from the intents the app itself started, so
 * the extras passed from step to step are exercised too.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;
import backend.FortressRoutes;
import backend.MeRoutes;

import com.st.pf.app.activite.activity.BasementActivity;
import com.st.pf.app.activite.activity.BasementStepThreeActivity;
import com.st.pf.app.activite.activity.BasementStepTwoActivity;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.common.vo.UserModel;

import java.time.Duration;

import basement.BasementStepThreeFragment;
import basement.BasementStepTwoFragment;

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

import app.puzzle.PuzzleCardView;
import app.ui.BasementGetDialogFragment;
import app.ui.BasementTipsDialogFragment;
import app.ui.PuzzleSelectFragment;
import app.ui.ScoreDialog;
import app.ui.handler.BasementFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BasementTest {
    /**
     * Skin exchanged in setup and sent to step three; held puzzle pieces are keyed by the user id
     * and this id.
     */
    private static final long SKIN = 1;
    private BackendServer server;
    private FortressRoutes fortresses;
    private BackendServer.User user;
    private long fortressId;
    /**
     * The server's own join record for this user: writes here change what the app is served, and
     * reads see what the builds did.
     */
    private FortressRoutes.Join mine;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        // A reward video cached by an earlier test carries an earlier server's key.
        UserModel.getInstance().ttRewardVideoAd = null;
        UserModel.getInstance().loadingTTReward = false;
        fortresses = FortressRoutes.of(server);
        launchToMain();
        // A fresh server holds only the user that the launch just logged in.
        user = server.usersByUid.values().iterator().next();
        // Waits until the app's login has recorded this user, so later screens request as them.
        runUntil(() -> UserModel.getInstance().id == user.id);
        // The user's exchange of the skin gives a place in its build race.
        user.point = 100000;
        fortressId = MeRoutes.exchange(server, user, SKIN).fortressId;
        user.point = 0;
        // If several joins match, the last one is kept; if none match, mine stays null.
        for (FortressRoutes.Join join : fortresses.fortresses.get(fortressId).joins) {
            if (join.userId == user.id) {
                mine = join;
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The step fragment is returned through an unchecked cast, so a wrong T fails with a cast
     * error at the caller's assignment.
     */
    private static <T> T open(Class<? extends BasementActivity> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return (T) Robolectric.buildActivity(screen, intent).setup().get().step;
    }

    /** The fortress as the user reaches it: the exchange's row in the me tab's exchange records. */
    private BasementFragment fortress() {
        // Goes through the records list so that the intent the app builds for the row, not one
        // made here, opens the fortress.
        MeExchangeRecordActivity records = Robolectric.buildActivity(MeExchangeRecordActivity.class).setup().get();
        runUntil(() -> records.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        records.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent entry = shadowOf(records).getNextStartedActivity();
        assertEquals(BasementActivity.class.getName(), entry.getComponent().getClassName());
        BasementFragment step = open(BasementActivity.class, entry);
        // The screen is ready once its model has loaded and either the round has ended or the
        // sprint card area is shown.
        runUntil(() -> step.mainModel != null
                && (step.mainModel.status.equals("END") || step.binding.myRank.punchLayout.getVisibility() == View.VISIBLE));
        return step;
    }

    private static <T extends Fragment> T dialog(FragmentManager fragments, String tag, Class<T> type) {
        // Waits for a fragment of this type under the tag and for its view, because dialogs are
        // added by later looper work.
        runUntil(() -> type.isInstance(fragments.findFragmentByTag(tag)) && fragments.findFragmentByTag(tag).getView() != null);
        return type.cast(fragments.findFragmentByTag(tag));
    }

    /** A user's tap at the middle of the view, which must lie inside its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // Only the bottom edge is checked: a view pushed below the w411dp-h891dp window fails here
        // instead of the tap missing without notice.
        assertTrue("below the window", at[1] + view.getHeight() <= window.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The touch is in window coordinates, e.g. a 100x40 view at (10, 800) is touched at
            // (60, 820); both events share one time.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // The click that ACTION_UP posts runs on this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void buildingAddsFloorsAndMovesMyRankThenTheSprintCardPunchesOncePerRound() {
        // The card is given before the screen loads, so the first fetch already carries it as
        // punchModel.
        long card = fortresses.giveCard(user.id);
        BasementFragment step = fortress();
        assertEquals("玩家A号", step.mainModel.joinList.get(0).userName);
        assertEquals("101层", text(step.binding.firstRank.floorText));
        assertEquals(7, step.adapter.getItemCount());
        // Eleven rivals hold floors from 101 down to 1, so the user at floor 0 is twelfth.
        assertEquals("12", text(step.binding.myRank.rankText));
        assertEquals("楼层0", text(step.binding.myRank.floorText));
        assertEquals("本轮剩余5次数", text(step.binding.remainingText));
        assertEquals("奖品：星耀战神", text(step.binding.prizeText));
        assertTrue(text(step.binding.countdownText).startsWith("最终排名前十可成功兑换礼品 23:59:"));

        step.binding.buildButton.performClick();
        ScoreDialog reward = dialog(step.getActivity().getSupportFragmentManager(), "get-score", ScoreDialog.class);
        runUntil(() -> text(reward.binding.scoreView).startsWith("垒楼中+"));
        // The floor started at 0, so the amount shown for one build equals the server's new floor.
        assertEquals("垒楼中+" + mine.floor, text(reward.binding.scoreView));
        // One of the round's five builds is spent on the server before the screen shows 4 left.
        assertEquals(4, mine.canBuild);
        runUntil(() -> text(step.binding.remainingText).equals("本轮剩余4次数"));
        assertEquals("楼层" + mine.floor, text(step.binding.myRank.floorText));
        // Rivals hold 101, 91, ... 11 and 1 floors: one build passes the last (ties keep the rival ahead).
        long ahead = fortresses.fortresses.get(fortressId).joins.stream().filter(j -> j != mine && j.floor >= mine.floor).count();
        // Rank is the number of rivals at or above mine, plus 1; e.g. after a 5-floor build the
        // rivals at 101 to 11 stay ahead (10), so the rank is 11.
        assertEquals(String.valueOf(ahead + 1), text(step.binding.myRank.rankText));
        assertTrue(ahead + 1 <= 11);

        // Held card: confirm, then 20-50 floors and "垒楼中+N".
        assertEquals(card, step.punchModel.id);
        int before = mine.floor;
        step.binding.myRank.punchLayout.performClick();
        BasementTipsDialogFragment use = dialog(step.getActivity().getSupportFragmentManager(), "get-score", BasementTipsDialogFragment.class);
        assertEquals("确定使用冲刺卡吗", text(use.binding.labelTipsTop));
        use.binding.confirmButton.performClick();
        runUntil(() -> mine.punched && step.binding.floorTipLayout.getVisibility() == View.VISIBLE);
        int added = mine.floor - before;
        assertTrue(added >= 20 && added <= 50);
        assertEquals("垒楼中+" + added, text(step.binding.floorTipText));
        // After use the screen drops the card and then shows the floor the server now holds.
        runUntil(() -> step.punchModel == null && text(step.binding.myRank.floorText).equals("楼层" + mine.floor));

        // Used this round: the card is to be got elsewhere (the zero-yuan draw).
        runUntil(() -> step.clickable);
        step.binding.myRank.punchLayout.performClick();
        // The first dialog may still hold the tag, so this waits for a different fragment before
        // dialog looks it up.
        runUntil(() -> step.getActivity().getSupportFragmentManager().findFragmentByTag("get-score") != use);
        BasementTipsDialogFragment get = dialog(step.getActivity().getSupportFragmentManager(), "get-score", BasementTipsDialogFragment.class);
        assertEquals("前往获取", get.binding.confirmButton.label.getText().toString());
        get.binding.confirmButton.performClick();
        assertEquals("com.st.pf.app.activity.activity.ZeroLuckyRewardActivity",
                shadowOf(step.getActivity()).getNextStartedActivity().getComponent().getClassName());

        runUntil(() -> step.clickable);
        step.binding.entryLayout.performClick();
        Intent three = shadowOf(step.getActivity()).getNextStartedActivity();
        assertEquals(BasementStepThreeActivity.class.getName(), three.getComponent().getClassName());
        // getLongExtra's default of 0 makes a missing extra fail both checks.
        assertEquals(SKIN, three.getLongExtra("skinId", 0));
        assertEquals(fortressId, three.getLongExtra("fortressId", 0));
    }

    @Test
    public void afterTheScreenTurnsItsCountdownTicksOnceASecond() {
        // A second screen is built from the intent the first fortress screen received, and
        // fortress loads are counted before the recreate.
        ActivityController<BasementActivity> screen = Robolectric.buildActivity(BasementActivity.class, fortress().requireActivity().getIntent()).setup();
        long loads = server.log.stream().filter(line -> line.startsWith("GET /rest/exchange/fortress/")).count();
        screen.recreate();
        // The fortress the screen had is restored, shown again, and reloaded.
        BasementFragment step = (BasementFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // Requires two loads past the earlier count, so one late load from before the recreate
        // cannot satisfy the wait alone.
        runUntil(() -> server.log.stream().filter(line -> line.startsWith("GET /rest/exchange/fortress/")).count() > loads + 1);
        long[] round = {0};
        // The condition is true on the 20th check, after nineteen 100 ms idles (1.9 s of fake
        // clock), so the reloaded remainder is in place before sampling.
        runUntil(() -> ++round[0] == 20);
        long left = step.remainingSeconds;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The delta of 1 lets a tick fall on either side of the 10 s window, e.g. 86399 may read
        // 86389 or 86388.
        assertEquals(left - 10, step.remainingSeconds, 1);
    }

    @Test
    public void withNoBuildsLeftTheButtonIsOffAndTheServerRefusesABuild() {
        // Set on the shared join before the screen loads, so the server reports no builds left.
        mine.canBuild = 0;
        BasementFragment step = fortress();
        assertEquals("本轮剩余0次数", text(step.binding.remainingText));
        assertFalse(step.binding.buildButton.isEnabled());
        try {
            // Calls the routes directly to show that the server itself refuses, not just the
            // disabled button.
            fortresses.build(user, mine.id);
            fail("built with no builds left");
        } catch (BackendServer.ApiError refused) {
            assertEquals("本轮垒楼次数已用完", refused.getMessage());
        }
        assertEquals(0, mine.floor);
    }

    @Test
    public void aTopTenRoundDrawsTheFragmentsThatFillThePuzzleUntilTheSkinIsSynthesized() {
        // Floor 200 is above every rival, so ending the round puts the user first, inside the top
        // ten.
        mine.floor = 200;
        fortresses.endRound(fortressId);
        BasementFragment ended = fortress();
        BasementTipsDialogFragment result = dialog(ended.getChildFragmentManager(), "result", BasementTipsDialogFragment.class);
        // The 36 draws named here are the count that the step-two loop then works down from.
        assertEquals("恭喜获得如下：\n抽奖*36\n", text(result.binding.labelGet));
        assertFalse(ended.binding.buildButton.isEnabled());
        assertEquals("FORTSUC", mine.status);

        // Opened again, the won draws lead to step two.
        BasementFragment won = fortress();
        // The reopened screen starts step two on its own; peek waits without taking the intent,
        // which the next line takes.
        runUntil(() -> shadowOf(won.getActivity()).peekNextStartedActivity() != null);
        Intent drawIntent = shadowOf(won.getActivity()).getNextStartedActivity();
        assertEquals(mine.id, drawIntent.getLongExtra("fortressJoinId", 0));
        BasementStepTwoFragment draws = open(BasementStepTwoActivity.class, drawIntent);
        // Each pass waits until the count has dropped to the loop's value and the button is
        // enabled again, so no click lands while a draw is pending. count copies left because the
        // lambda needs an effectively final variable.
        for (int left = 36; left > 0; left--) {
            int count = left;
            runUntil(() -> draws.drawCount == count && draws.binding.button.isEnabled());
            assertEquals("抽取碎片（剩余" + left + "次）", draws.binding.button.label.getText().toString());
            draws.binding.button.performClick();
            runUntil(() -> draws.getChildFragmentManager().findFragmentByTag("got") != null);
            BasementGetDialogFragment got = dialog(draws.getChildFragmentManager(), "got", BasementGetDialogFragment.class);
            assertTrue(text(got.binding.labelText).startsWith("恭喜获得碎片"));
            got.binding.getButton.performClick();
            // The dialog must be gone before the next draw, or the next lookup of "got" could find
            // this one.
            runUntil(() -> draws.getChildFragmentManager().findFragmentByTag("got") == null);
        }
        runUntil(() -> draws.drawCount == 0 && draws.records.getItemCount() == 36);
        assertEquals("下一步", draws.binding.button.label.getText().toString());
        draws.binding.button.performClick();

        BasementStepThreeFragment puzzle = open(BasementStepThreeActivity.class, shadowOf(draws.getActivity()).getNextStartedActivity());
        // 36 draws fill nine tiles of four quarters each, so every tile should read 4/4; the test
        // waits on tile 8, then checks all nine.
        runUntil(() -> "4/4".equals(label(puzzle, 8)));
        for (int tile = 0; tile < 9; tile++) {
            assertEquals("4/4", label(puzzle, tile));
        }
        // tap rather than performClick, so the check that the button lies inside the window
        // applies.
        tap(puzzle.getView().findViewById(com.hxb.sl.R.id.btn_bottom));
        // Synthesis uses all four pieces of each tile, so tile 0 falls to 0/4.
        runUntil(() -> "0/4".equals(label(puzzle, 0)));
        assertEquals("合成成功，星耀战神已放入兑换记录", ShadowToast.getTextOfLatestToast());
    }

    private static String label(BasementStepThreeFragment puzzle, int tile) {
        // Each cell is cast to PuzzleCardView, and its label gives the held count as "n/4".
        return ((PuzzleCardView) puzzle.puzzleView.cells.get(tile)).labelText.getText().toString();
    }

    @Test
    public void aPickedQuarterShowsOnItsTileAndSynthesisIsRefusedWhileAPieceIsMissing() {
        // Writes the pieces straight into the routes' map under "userId:skinId" as nine counts;
        // held is that live array, so later reads see what the server did.
        int[] held = fortresses.pieces.computeIfAbsent(user.id + ":" + SKIN, key -> new int[9]);
        java.util.Arrays.fill(held, 4);
        // Tile 4 lacks one quarter, so synthesis must be refused.
        held[4] = 3;
        BasementStepThreeFragment puzzle = open(BasementStepThreeActivity.class,
                new Intent().putExtra("skinId", SKIN).putExtra("fortressId", fortressId));
        runUntil(() -> "3/4".equals(label(puzzle, 4)));
        assertEquals("4/4", label(puzzle, 3));

        // Picking a quarter in the select dialog marks that one quarter of the tile.
        tap(puzzle.getView().findViewById(com.hxb.sl.R.id.btn_select));
        PuzzleSelectFragment select = dialog(puzzle.getChildFragmentManager(), "select", PuzzleSelectFragment.class);
        PuzzleCardView tile = (PuzzleCardView) select.puzzleView.cells.get(2);
        // Tile 2 holds 4 of 4, yet picking one quarter makes it read 1/4: the dialog's label
        // counts picked quarters, not held ones.
        tile.button2.performClick();
        assertEquals(java.util.Arrays.asList(false, true, false, false), java.util.Arrays.asList(tile.tileView.selected));
        assertEquals("1/4", tile.labelText.getText().toString());
        tap(select.binding.confirmButton);
        runUntil(() -> puzzle.getChildFragmentManager().findFragmentByTag("select") == null);

        puzzle.getView().findViewById(com.hxb.sl.R.id.btn_bottom).performClick();
        // Refused while tile 4 holds 3 of 4; the checks that follow show no piece was taken from
        // any tile.
        runUntil(() -> "碎片不足，无法合成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, held[4]);
        assertEquals(4, held[0]);
    }
}
