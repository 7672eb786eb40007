/*
 * Shared helpers that drive the app under Robolectric while it talks to the stub backend. runUntil
 * polls a condition while it moves the main looper's clock forward. The other helpers use runUntil
 * to get from a fresh launch to the main screen and its tabs. shown and openMe expect the
 * MainTabActivity that launchToMain returns.
 */
package com.st.pf.common.basic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.hxb.sl.R;
import com.st.pf.app.me.MineFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the main looper (its clock too) while the app talks to the stub backend. */
final class AppRunner {
    /**
     * Each round checks the condition, moves the fake clock 100 ms and sleeps 20 ms of real time,
     * so that answers from other threads can arrive. The fake clock moves 100 s in all before the
     * test fails.
     */
    static void runUntil(BooleanSupplier done) {
        // Robolectric's clock is the one idleFor moves, so the limit counts rounds (about 20 s).
        for (int round = 0; !done.getAsBoolean(); round++) {
            if (round == 1000) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A new user's first start: agrees to the consent, then waits for the main screen. */
    static ActivityController<MainTabActivity> launchToMain() {
        // setup runs create, start and resume, and idle then lets posted work show the consent
        // view before its confirm button is clicked.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.findViewById(R.id.protocol_confirm_tv).performClick();
        runUntil(launcher::isFinishing);
        // The main screen is built from the intent the launcher started, so the launcher's extras
        // reach it.
        return Robolectric.buildActivity(MainTabActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
    }

    /** The main screen's tab fragment now shown. */
    static Fragment shown(MainTabActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_page_container);
        // Returns the host's primary navigation fragment, which is null until navigation has set
        // one.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the 我 tab and waits for the me tab. */
    static MineFragment openMe(MainTabActivity main) {
        main.binding.bottomNav.findViewById(R.id.navigation_me).performClick();
        runUntil(() -> shown(main) instanceof MineFragment);
        return (MineFragment) shown(main);
    }
}
