/*
 * Walks through the profile screens reached from the Me tab: personal info, name and avatar
 * changes, feedback with its history, and settings, all served by a BackendServer started for each
 * test. Navigation is followed by reading the intent the current screen recorded and building the
 * named activity from that same intent, so the extras it carries reach the next screen. Checks
 * against the backend use its user record, its stored files and its request log, and changes only
 * show on screens after a resume or a reload. The empty-input tests assert that no request appears
 * in the log at all.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.openMe;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.hxb.sl.R;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.activity.ChangeAvatarActivity;
import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.activity.FeedbackRecordActivity;
import com.st.pf.app.me.activity.PersionalInfoActivity;
import com.st.pf.app.me.activity.SettingActivity;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {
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

    /** The screen the last one started, with the intent it built. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails at once when a click opened a different screen than expected, instead of later
        // with a confusing cast or null.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    private BackendServer.User user() {
        // Unlike MeTabTest this does not wait, so it is only called after launchToMain has
        // returned with the user in place.
        return server.usersByUid.values().iterator().next();
    }

    private boolean called(String path) {
        // Streams the log while holding its monitor, so the scan does not read it while another
        // thread that locks the same list is appending to it.
        synchronized (server.log) {
            return server.log.stream().anyMatch(line -> line.contains(path));
        }
    }

    @Test
    public void personalInfoShowsTheUserAndAChangedNameIsKeptAndShownOnTheMeTab() {
        ActivityController<MainTabActivity> main = launchToMain();
        MineFragment me = openMe(main.get());
        me.binding.avatarItem.performClick();
        ActivityController<PersionalInfoActivity> info = next(main.get(), PersionalInfoActivity.class);
        // A user with no name set is shown as PF followed by the user id.
        assertEquals("PF" + user().id, info.get().binding.nameItem.valueText.getText().toString());

        info.get().binding.nameItem.performClick();
        ChangeNameActivity name = next(info.get(), ChangeNameActivity.class).get();
        assertEquals("PF" + user().id, name.binding.nameInput.getText().toString());
        // The surrounding spaces are trimmed before saving, as the stored name below shows.
        name.binding.nameInput.setText(" 峡谷小王 ");
        name.binding.saveButton.performClick();
        runUntil(name::isFinishing);

        assertEquals("峡谷小王", user().name);
        // The info screen refreshes its values on resume, so a pause and resume shows the saved
        // name.
        info.pause().resume();
        assertEquals("峡谷小王", info.get().binding.nameItem.valueText.getText().toString());
        info.pause();
        // The Me tab also refreshes on resume, which is how the new name reaches it.
        main.pause().resume();
        assertEquals("峡谷小王", me.binding.nameText.getText().toString());
    }

    @Test
    public void anEmptyNameIsNotSent() {
        MainTabActivity main = launchToMain().get();
        ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class, new Intent(main, ChangeNameActivity.class)).setup().get();
        // Input made only of spaces counts as empty after trimming.
        name.binding.nameInput.setText("   ");
        name.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        assertFalse(called("/rest/user/update"));
    }

    @Test
    public void aPickedImageIsUploadedAndSavedAsTheAvatar() {
        ActivityController<MainTabActivity> main = launchToMain();
        MineFragment me = openMe(main.get());
        // Starts without an avatar image, so the drawable checked at the end can only come from
        // the upload.
        assertNull(me.binding.avatarItem.rightImage.getDrawable());
        me.binding.avatarItem.performClick();
        PersionalInfoActivity info = next(main.get(), PersionalInfoActivity.class).get();
        info.binding.avatarItem.performClick();
        ChangeAvatarActivity avatar = next(info, ChangeAvatarActivity.class).get();

        avatar.binding.pickButton.performClick();
        Intent picker = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // a 1x1 PNG
        byte[] image = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering a stream for the URI lets the activity read the picked image through its
        // content resolver as it would on a device.
        shadowOf(avatar.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(image));
        shadowOf(avatar).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked URI is kept as a pending avatar until confirmed, and cleared once the upload
        // and save have finished.
        assertEquals(picked.toString(), avatar.tempAvatarUrl);
        avatar.binding.confirmButton.performClick();
        runUntil(() -> avatar.tempAvatarUrl == null);

        String url = user().avatar;
        assertTrue(url.startsWith("http://127.0.0.1:18080/download/"));
        // The uploaded file is stored under the last path segment of the saved avatar URL and must
        // match the picked bytes exactly.
        assertArrayEquals(image, server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        assertEquals("头像已更新", ShadowToast.getTextOfLatestToast());
        main.pause().resume();
        runUntil(() -> me.binding.avatarItem.rightImage.getDrawable() != null);
    }

    /**
     * Sends one feedback through the form: type is the item index picked in the type dialog, the
     * content is the given text and the QQ number is fixed; it returns once the screen has
     * finished after a successful send.
     */
    private void sendFeedback(MainTabActivity main, int type, String content) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent(main, FeedbackActivity.class)).setup().get();
        feedback.binding.typeButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(type);
        ((EditText) feedback.findViewById(R.id.et_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_qq)).setText("12345");
        feedback.binding.submitButton.performClick();
        runUntil(feedback::isFinishing);
    }

    @Test
    public void feedbackIsSentWithItsTypeAndTheNavBarOpensTheHistory() {
        MainTabActivity main = launchToMain().get();
        openMe(main).binding.optionView.performClick();
        FeedbackActivity feedback = next(main, FeedbackActivity.class).get();
        feedback.binding.typeButton.performClick();
        // Item 1 of the type dialog is shown as the label asserted here, while item 0 is stored as
        // BUG further down.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("优化意见", ((TextView) feedback.findViewById(R.id.label_type)).getText().toString());
        feedback.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Submitting without content is stopped locally by a toast, before any request.
        assertFalse(called("/rest/feedback/add"));

        sendFeedback(main, 0, "兑换后没有收到皮肤");
        feedback.binding.navigateBar.rightView.performClick();
        FeedbackRecordActivity records = next(feedback, FeedbackRecordActivity.class).get();
        runUntil(() -> records.recordAdapter.getItemCount() == 1);
        assertEquals("BUG", records.recordAdapter.items.get(0).type);
        assertEquals("兑换后没有收到皮肤", records.recordAdapter.items.get(0).content);
        // The history row belongs to the launched user and keeps the type and text as sent.
        assertEquals(user().id, records.recordAdapter.items.get(0).userId);
    }

    @Test
    public void feedbackHistoryListsTenAPageNewestFirstAndLoadsMoreAtTheEnd() {
        MainTabActivity main = launchToMain().get();
        for (int i = 1; i <= 11; i++) {
            // Types alternate with i % 2, so odd numbers such as the last one, 11, get item 1 and
            // even numbers get item 0.
            sendFeedback(main, i % 2, "反馈" + i);
        }
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class, new Intent(main, FeedbackRecordActivity.class)).setup().get();
        runUntil(() -> records.recordAdapter.getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = records.binding.recyclerView;
        // The newest entry comes first, prefixed with its type label: feedback 11 has type 1.
        assertEquals("【优化意见】反馈11", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label_content)).getText().toString());

        list.smoothScrollToPosition(9);
        // Scrolling to the tenth row, the last one of the first page, loads the next page, which
        // holds only the eleventh entry.
        runUntil(() -> records.recordAdapter.getItemCount() == 11);
        assertEquals("反馈1", records.recordAdapter.items.get(10).content);
        // Index 10 is the oldest feedback, and a page shorter than ten turns hasMore false.
        assertFalse(records.hasMore);
    }

    @Test
    public void settingsShowTheVersionAndOpenTheirPages() {
        MainTabActivity main = launchToMain().get();
        openMe(main).binding.linkView.performClick();
        SettingActivity settings = next(main, SettingActivity.class).get();
        assertEquals("v 1.0.39", settings.binding.versionText.getText().toString());
        // Each row is paired with the title and page name its PrivacyActivity must show, and the
        // loaded URL ends with that name plus .html.
        String[][] pages = {{"关于我们", "about"}, {"用户协议", "agreement"}, {"隐私政策", "privacy"}};
        View[] rows = {settings.binding.itemAbout, settings.binding.itemAgreement, settings.binding.itemPrivacy};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // All three rows open the same activity, and only the title and URL it receives
            // differ.
            PrivacyActivity page = next(settings, PrivacyActivity.class).get();
            assertEquals(pages[i][0], page.binding.titleView.getText().toString());
            assertEquals("http://127.0.0.1:18080/" + pages[i][1] + ".html", shadowOf(page.binding.webView).getLastLoadedUrl());
        }
    }
}
