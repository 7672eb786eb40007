package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;
import backend.RewardRoutes;

import com.hxb.sl.R;
import com.st.pf.common.vo.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.widget.HomeView;
import app.ui.ScoreDialog;
import home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RewardTest {
    private BackendServer server;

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
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        return ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).homeView;
    }

    private BackendServer.User user() {
        BackendServer.User user = server.usersByUid.values().iterator().next();
        runUntil(() -> UserModel.getInstance().id == user.id);
        return user;
    }

    /** The reward dialog shown now whose title is the given one. */
    private static ScoreDialog scoreDialog(FragmentManager fragments, String title) {
        runUntil(() -> {
            Fragment shown = fragments.findFragmentByTag("get-score");
            return shown instanceof ScoreDialog && ((ScoreDialog) shown).binding != null
                    && title.equals(((ScoreDialog) shown).binding.titleView.label.getText().toString());
        });
        return (ScoreDialog) fragments.findFragmentByTag("get-score");
    }

    @Test
    public void theRewardVideoFromThePointsPillGrantsPointsOnServerAndScreen() {
        MainTabActivity main = launchToMain().get();
        HomeView home = home(main);
        BackendServer.User user = user();
        home.scoreView.performClick();
        ScoreDialog offer = scoreDialog(main.getSupportFragmentManager(), "温馨提示");
        assertEquals("看广告得积分", offer.binding.scoreView.getText().toString());
        offer.binding.confirmButton.performClick();

        ScoreDialog result = scoreDialog(main.getSupportFragmentManager(), "恭喜获得");
        assertEquals("200积分", result.binding.scoreView.getText().toString());
        RewardRoutes.Reward granted = RewardRoutes.GRANTED.get(user).get(0);
        assertEquals("POINT", granted.scene);
        assertEquals(200, user.point);
        runUntil(() -> "200".equals(home.scoreView.text.getText().toString()));
    }
}
