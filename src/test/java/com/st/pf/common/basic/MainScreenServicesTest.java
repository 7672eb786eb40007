/*
 * Drives the main screen against a local BackendServer that each test starts fresh and stops
 * afterwards, and checks four services the screen runs on its own: showing the splash ad again
 * after a return to the foreground, offering and downloading a newer release, staying quiet when
 * none exists, and reacting to an expired session. Every test launches through
 * AppRunner.launchToMain and then polls with runUntil, because the backend answers on other
 * threads and the UI only changes once those replies reach the main looper.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.st.pf.app.view.OpenAdsActivity;
import com.st.pf.common.vo.UserModel;

import com.hxb.sl.R;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.SplashAdDialog;
import app.ui.dialog.DownloadProgressDialog;
import app.ui.dialog.UpdateDialogFragment;
import app.ui.dialog.UpdateDownloader;

@RunWith(RobolectricTestRunner.class)
public class MainScreenServicesTest {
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

    @Test
    public void backInTheForegroundTheSplashShowsAgainAndOpenAdsShowsItFullScreen() {
        ActivityController<MainTabActivity> controller = launchToMain();
        // Wait for the flag to be set before backgrounding, so the restart below counts as a
        // return to the foreground and not as part of the first launch.
        runUntil(() -> UserModel.getInstance().canReShowSplashAd);
        // Pausing and stopping, then restarting, starting and resuming the same controller
        // simulates leaving the app and coming back to it.
        controller.pause().stop();
        controller.restart().start().resume();

        MainTabActivity main = controller.get();
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("open-ads") != null);
        SplashAdDialog splash = (SplashAdDialog) main.getSupportFragmentManager().findFragmentByTag("open-ads");
        // While the splash is showing, the flag stays cleared so no second splash can be queued;
        // it is set again only once the splash has removed itself.
        assertFalse(UserModel.getInstance().canReShowSplashAd);
        runUntil(() -> splash.binding != null && splash.binding.splashContainer.getChildCount() > 0);
        runUntil(() -> !splash.isAdded());
        assertTrue(UserModel.getInstance().canReShowSplashAd);

        // OpenAdsActivity is built on its own and is expected to fill its container with the ad
        // and then finish itself, with no tap from the test.
        OpenAdsActivity openAds = Robolectric.buildActivity(OpenAdsActivity.class).setup().get();
        runUntil(() -> openAds.binding.splashContainer.getChildCount() > 0);
        runUntil(openAds::isFinishing);
    }

    @Test
    public void forcedUpdateIsOfferedWithoutCloseAndDownloadsTheServersFile() throws Exception {
        // Each byte is i * 7 truncated to a byte, for example i = 40 gives 280, stored as 24, so a
        // download that is short, shifted or reordered fails the byte comparison at the end.
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 7);
        }
        server.release("1.0.40", "2", apk);
        MainTabActivity main = launchToMain().get();

        // The prompt appears only after the version check answers, so poll for its tag instead of
        // asserting right after launch.
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("version-modal") != null);
        UpdateDialogFragment prompt = (UpdateDialogFragment) main.getSupportFragmentManager().findFragmentByTag("version-modal");
        View view = prompt.requireView();
        assertEquals("发现新版本 1.0.40", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.updateNotes, ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        // A forced update must not be dismissable, so the close control is gone both here and in
        // the progress dialog.
        assertEquals(View.GONE, view.findViewById(R.id.tv_close).getVisibility());

        view.findViewById(R.id.tv_update).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        DownloadProgressDialog progress = (DownloadProgressDialog) main.getSupportFragmentManager().findFragmentByTag("download-progress");
        assertEquals(View.GONE, progress.binding.closeTextView.getVisibility());
        runUntil(() -> !progress.isAdded());
        // The download target is read through the prompt's listener and compared byte for byte
        // with what the server published.
        assertArrayEquals(apk, Files.readAllBytes(((UpdateDownloader) prompt.listener).target.toPath()));
    }

    @Test
    public void noNewerVersionShowsNoPrompt() {
        MainTabActivity main = launchToMain().get();
        // Wait first for the request and then for the parsed reply, so the absence of a prompt is
        // checked after the check has finished rather than before it began.
        runUntil(() -> server.log.stream().anyMatch(line -> line.startsWith("GET /rest/app/version")));
        runUntil(() -> main.mainViewModel.versionData.getValue() != null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("version-modal"));
    }

    @Test
    public void lapsedSessionShowsTheNetworkErrorOnceAndItsButtonClosesTheMainScreen() throws Exception {
        launchToMain();
        BackendServer.User user = server.usersByUid.values().iterator().next();
        server.endSessions(user);
        // the next start of the main screen calls the backend twice with the lapsed cookie
        int before = server.log.size();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        runUntil(() -> server.log.size() >= before + 2 && main.getSupportFragmentManager().findFragmentByTag("makeSure") != null);
        // Gives any later replies time to arrive, and idle then runs their callbacks, so a
        // duplicate dialog would be added before the count below.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Both lapsed calls fail, yet only one error dialog may be shown.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> "makeSure".equals(f.getTag())).count());

        View confirm = main.getSupportFragmentManager().findFragmentByTag("makeSure").requireView().findViewById(R.id.tv_sure);
        assertTrue(confirm.isShown());
        confirm.performClick();
        // The dialog's confirm button ends the main screen instead of retrying.
        assertTrue(main.isFinishing());
    }
}
