/*
 * Covers the launcher's first and later starts against a fresh BackendServer per test: consent and
 * device login, the privacy link, the handoff from splash to main screen with the session cookie,
 * and a login refused for its signature. A first start is told apart by the "is_first_init" flag
 * in the "my_app" preferences, which tests set before they build the launcher. The checks read the
 * server's log, its users and sessions, and the values the app stored.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.hxb.sl.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {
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

    private static SharedPreferences prefs() {
        // The preferences file where the consent flag is kept.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_app", Context.MODE_PRIVATE);
    }

    private boolean logged(String path) {
        // Reads hold the log's monitor, since the list is written while requests are served.
        synchronized (server.log) {
            return server.log.stream().anyMatch(line -> line.contains(path));
        }
    }

    @Test
    public void agreeStoresConsentAndLogsTheDeviceIn() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.protocol_confirm_tv).performClick();
        // Waits for all three calls, since they can finish in any order.
        runUntil(() -> logged("/rest/uid_app_login") && logged("/rest/app/init_info") && logged("/rest/ad/open"));

        // The default of true makes a missing key fail: consent must have written false.
        assertFalse(prefs().getBoolean("is_first_init", true));
        // The consent's removal is committed on the main looper, which fast answers can precede.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("userProtocol"));
        String uid = MMKV.defaultMMKV().decodeString("user_udid");
        // The device id the app stored must be the key the server registered the user under.
        runUntil(() -> server.usersByUid.containsKey(uid));
    }

    @Test
    public void privacyLinkOpensThePolicyPageAndBackClosesIt() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) ((TextView) launcher.findViewById(R.id.protocol_tv)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (ClickableSpan link : links) {
            // Only the span whose text is the policy title is clicked; other links in the text are
            // skipped.
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("《隐私政策》")) {
                link.onClick(launcher.findViewById(R.id.protocol_tv));
            }
        }

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/privacy.html", started.getStringExtra("url"));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        assertEquals("隐私政策", page.binding.titleView.getText().toString());
        assertEquals("http://127.0.0.1:18080/privacy.html", shadowOf((WebView) page.binding.webView).getLastLoadedUrl());

        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void laterLaunchLogsInShowsTheSplashAndOpensTheMainScreen() {
        // commit, not apply, so the flag is written before the launcher reads it.
        prefs().edit().putBoolean("is_first_init", false).commit();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        launch.putExtra("jumpData", "from-notification");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        LauncherActivity launcher = controller.get();

        // The splash must have shown before the launcher finishes.
        runUntil(() -> launcher.binding.splashContainer.getChildCount() > 0);
        runUntil(launcher::isFinishing);

        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("from-notification", main.getStringExtra("jumpData"));
        String uid = MMKV.defaultMMKV().decodeString("user_udid");
        BackendServer.User user = server.usersByUid.get(uid);
        assertEquals("com.hxb.sl", user.packageName);
        assertEquals("APP_STORE", user.channel);
        String cookie = MMKV.defaultMMKV().decodeString("pf_cookie");
        assertTrue(cookie.startsWith(BackendServer.SESSION_COOKIE + "="));
        // The session id is taken from index 11 up to the first ';', which relies on the cookie
        // name and '=' taking 11 characters.
        assertEquals(user, server.sessions.get(cookie.substring(11, cookie.indexOf(';'))));

        // every later request carries the session cookie
        int before = server.log.size();
        Robolectric.buildActivity(MainTabActivity.class, main).setup();
        runUntil(() -> server.log.size() > before);
        // The log line of the first request made after the count ends with the user's id, which
        // ties the request to the cookie's session.
        assertTrue(server.log.get(before).endsWith(" " + user.id));
    }

    @Test
    public void rejectedLoginShowsTheServersMessageWithoutCrashing() throws Exception {
        // The default server is replaced by one built with a different argument, so the app's
        // signed login is refused; the @After step stops whichever server the field then holds.
        server.stop();
        server = new BackendServer("another-secret");
        server.start();
        prefs().edit().putBoolean("is_first_init", false).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // The toast shows the server's own refusal text, and the launcher still finishes instead
        // of crashing.
        runUntil(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.usersByUid.isEmpty());
        runUntil(launcher::isFinishing);
    }
}
