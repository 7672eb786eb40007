package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.common.vo.EventGotoCreateTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.CheckInDialogFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MeTabTest {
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

    private static Fragment shown(MainTabActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private BackendServer.User user() {
        runUntil(() -> !server.usersByUid.isEmpty());
        return server.usersByUid.values().iterator().next();
    }

    private MineFragment openMe(MainTabActivity main) {
        main.binding.bottomNav.findViewById(R.id.navigation_me).performClick();
        runUntil(() -> shown(main) instanceof MineFragment);
        return (MineFragment) shown(main);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void meTabShowsTheProfileReloadsItAndOpensWhatItsAreasName() {
        MainTabActivity main = launchToMain().get();
        BackendServer.User user = user();
        user.point = 1234;
        user.activation = 7;
        user.name = "小明";
        MineFragment me = openMe(main);
        runUntil(() -> text(me.binding.scoreItem.valueText).equals("1234"));
        assertEquals("7", text(me.binding.activationItem.valueText));
        assertEquals("小明", text(me.binding.nameText));

        user.point = 1500;
        EventBus.getDefault().post(new EventGotoCreateTab());
        runUntil(() -> text(me.binding.scoreItem.valueText).equals("1500"));

        // the banner's fourth picture opens the lucky wheel, its fifth the activity tab
        assertEquals(5, me.binding.banner.getRealCount());
        RecyclerView pages = (RecyclerView) me.binding.banner.getViewPager2().getChildAt(0);
        me.binding.banner.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(CircleTurntableActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        me.binding.menuView.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(MeExchangeRecordActivity.class.getName(), records.getComponent().getClassName());

        // sign-in opens the sign-in dialog with the gifts and day the tab loaded
        me.binding.actionRow.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialogFragment signIn = (CheckInDialogFragment) main.getSupportFragmentManager().findFragmentByTag("check_in");
        assertEquals("观看1次视频可获得100积分", text(signIn.binding.titleText));
        signIn.dismiss();

        me.binding.banner.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(5).itemView.performClick();
        runUntil(() -> shown(main) instanceof ActivityFragmennt);
    }
}
