/*
 * Screenshots are taken by drawing the window's root view into a bitmap, which needs Robolectric's
 * native graphics mode to produce pixels. The second launcher's next started intent builds the
 * main activity, and the server is stopped in finally even if a step fails.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.hxb.sl.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (not part of the test suite): brings the stub backend up, launches the
 * manifest's launcher activity on a fresh install (target/start.png), agrees, then launches again:
 * the splash (target/start-splash.png) and the main screen it leads to (target/start-main.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        try {
            LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            shoot(first, "start.png");
            first.findViewById(R.id.protocol_confirm_tv).performClick();
            runUntil(first::isFinishing);

            LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Waits until the splash has added a view, so the shot shows it rather than an empty
            // container.
            runUntil(() -> second.binding.splashContainer.getChildCount() > 0);
            shoot(second, "start-splash.png");
            runUntil(second::isFinishing);
            // Robolectric does not start the activity the launcher asked for, so MainTabActivity
            // is built from the recorded intent.
            Activity main = Robolectric.buildActivity(MainTabActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
            // The wait ends once the server has logged more than six requests, so the main
            // screen's data has arrived before the shot.
            runUntil(() -> server.log.size() > 6);
            shoot(main, "start-main.png");
        } finally {
            server.stop();
        }
    }

    private static void shoot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView().getRootView();
        // The bitmap matches the laid-out root view's size. PNG is lossless, so the quality
        // argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen written to " + out.getAbsolutePath());
    }
}
