package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.graphics.Matrix;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;


import backend.BackendServer;
import backend.LuckyRoutes;


import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.common.vo.UserModel;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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
        return server.usersByUid.values().iterator().next();
    }

    /** The wheel, its prizes shown. */
    private static CircleTurntableActivity wheel() {
        launchToMain();
        CircleTurntableActivity wheel = Robolectric.buildActivity(CircleTurntableActivity.class).setup().get();
        runUntil(() -> wheel.luckyPan.config != null);
        return wheel;
    }

    /** The wheel's angle (degrees, 0..360) that its current animation ends on. */
    private static float endAngle(CircleTurntableActivity wheel) {
        Transformation end = new Transformation();
        wheel.resetAnim.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 10_000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return (float) ((Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])) + 360) % 360);
    }

    @Test
    public void withNoDrawsLeftStartOnlyAsksForMore() {
        CircleTurntableActivity wheel = wheel();
        assertEquals(8, wheel.luckyPan.config.labels.size());
        // The feed-ad slot shows the ad's view.
        runUntil(() -> wheel.binding.adLayout.getVisibility() == android.view.View.VISIBLE && wheel.container.getChildCount() == 1);
        assertEquals("剩余0次", wheel.binding.drawTimesText.getText().toString());
        wheel.binding.drawButton.performClick();
        assertEquals("抽奖次数不足，请增加次数", ShadowToast.getTextOfLatestToast());
        assertFalse(wheel.spinning);
        assertFalse(server.log.stream().anyMatch(line -> line.startsWith("POST /rest/draw/take")));
    }

    @Test
    public void aVideoAddsADrawAndASpinSpendsItOnThePrizeTheWheelStopsOn() {
        CircleTurntableActivity wheel = wheel();
        BackendServer.User user = user();
        wheel.binding.addTimesButton.performClick();
        runUntil(() -> "剩余1次".equals(wheel.binding.drawTimesText.getText().toString()));
        assertEquals(1, user.drawTimes);

        wheel.binding.drawButton.performClick();
        assertTrue(wheel.spinning);
        runUntil(() -> !wheel.spinning);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("恭喜获得"));
        LuckyRoutes.Prize won = LuckyRoutes.of(server).prizes.stream()
                .filter(prize -> toast.equals("恭喜获得" + prize.title)).findFirst().get();
        assertEquals(0, user.drawTimes);
        assertEquals(won.amount, won.kind.equals("POINT") ? user.point : user.activation);
        // The prize's sector sits under the pointer at the top.
        int index = wheel.luckyPan.rewardItems.indexOf(wheel.luckyPan.rewardItems.stream()
                .filter(prize -> ((DrawTakeModel) prize).id == won.id).findFirst().get());
        assertEquals((360 - index * wheel.luckyPan.config.sweepAngle) % 360, endAngle(wheel), 0.5f);
        runUntil(() -> "剩余0次".equals(wheel.binding.drawTimesText.getText().toString()));
    }
}
