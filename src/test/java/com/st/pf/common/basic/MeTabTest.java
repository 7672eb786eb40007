/*
 * Exercises the Me tab and the exchange screens it leads to against a local BackendServer whose
 * users, skins, posts and exchanges the tests change directly through public fields and the
 * ShowOffRoutes and MeRoutes helpers. Each test launches to the main screen first, which creates
 * the backend user, then edits that user's data and checks what the tab, the records list, the
 * order detail and the exchange form show or send. The form tests share fill and form to build and
 * complete OrderDetailChangeActivity. A click on agreementLayout toggles the rules tick, so the
 * number of clicks decides whether a submission may go out. Changes made to server state are
 * picked up only after a reload, which the tests trigger by an event, a resume or a new activity.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static com.st.pf.common.basic.AppRunner.openMe;
import static com.st.pf.common.basic.AppRunner.runUntil;
import static com.st.pf.common.basic.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.MeRoutes;
import backend.ShowOffRoutes;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.app.me.activity.OrderDetailActivity;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;
import com.st.pf.common.vo.EventGotoCreateTab;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CheckInDialogFragment;
import meactions.ExchangeScrollListener;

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

    /**
     * Launching creates the user on the backend asynchronously, so this waits until one exists and
     * returns the first.
     */
    private BackendServer.User user() {
        runUntil(() -> !server.usersByUid.isEmpty());
        return server.usersByUid.values().iterator().next();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void meTabShowsTheProfileReloadsItAndOpensWhatItsAreasName() {
        MainTabActivity main = launchToMain().get();
        BackendServer.User user = user();
        user.point = 1234;
        user.activation = 7;
        user.name = "小明";
        // Gives the user one exchange with a post on it, which the profile card must count as one
        // post.
        ShowOffRoutes.addPost(user, ShowOffRoutes.addExchange(user, server.skins.get(0), "SUCCESS"), "好看");
        MineFragment me = openMe(main);
        // Polling both values at once makes sure the whole profile reply has been applied, not
        // only part of it.
        runUntil(() -> text(me.binding.scoreItem.valueText).equals("1234")
                && text(me.binding.primaryCard.getRoot().findViewById(R.id.label_left)).equals("我的晒单 1"));
        assertEquals("7", text(me.binding.activationItem.valueText));
        assertEquals("小明", text(me.binding.nameText));

        user.point = 1500;
        // Posting this event makes the tab fetch the profile again, which is how the changed
        // points become visible without reopening the tab.
        EventBus.getDefault().post(new EventGotoCreateTab());
        runUntil(() -> text(me.binding.scoreItem.valueText).equals("1500"));

        // the banner's fourth picture opens the lucky wheel, its fifth the activity tab
        assertEquals(5, me.binding.banner.getRealCount());
        RecyclerView pages = (RecyclerView) me.binding.banner.getViewPager2().getChildAt(0);
        // The page is set without animation and the looper is idled so the view holder for that
        // adapter position is laid out before it is clicked.
        me.binding.banner.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The click is only recorded as a started intent, so the next started activity names the
        // screen it opened.
        assertEquals(CircleTurntableActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        me.binding.menuView.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(MeExchangeRecordActivity.class.getName(), records.getComponent().getClassName());

        // sign-in opens the sign-in dialog with the gifts and day the tab loaded
        me.binding.actionRow.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added by tag, and its title is built from the reward data the tab loaded
        // earlier, not from a new request.
        CheckInDialogFragment signIn = (CheckInDialogFragment) main.getSupportFragmentManager().findFragmentByTag("check_in");
        assertEquals("观看1次视频可获得100积分", text(signIn.binding.titleText));
        signIn.dismiss();

        me.binding.banner.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The fifth picture switches tabs inside the main screen instead of starting an activity,
        // so the check is on the shown fragment.
        runUntil(() -> shown(main) instanceof ActivityFragmennt);
    }

    @Test
    public void customerServiceShowsTheContactsNameWeChatAndQrCode() {
        MineFragment me = openMe(launchToMain().get());
        // The contact details load with the tab, and clicking the entry before they arrive would
        // have nothing to show.
        runUntil(() -> me.contacts != null);
        me.binding.entryView.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("皮肤福利客服", text(card.findViewById(R.id.label_title)));
        assertEquals("微信号：pf_kefu01", text(card.findViewById(R.id.label_sub_title)));
        // The QR image arrives asynchronously after the dialog opens, so poll until it is set.
        runUntil(() -> ((ImageView) card.findViewById(R.id.img_qr_code)).getDrawable() != null);
        card.findViewById(R.id.btn_close).performClick();
        assertFalse(card.isShowing());
    }

    /**
     * Adds 10000 points before exchanging so the route never turns the request down for lack of
     * points and the test only looks at the order itself.
     */
    private ShowOffRoutes.Exchange exchange(BackendServer.User user, long skinId) throws Exception {
        user.point += 10000;
        return MeRoutes.exchange(server, user, skinId);
    }

    @Test
    public void exchangeRecordsComeTenAPageAndARowOpensItsDetail() throws Exception {
        launchToMain();
        BackendServer.User user = user();
        ShowOffRoutes.Exchange last = null;
        // orders outside a build race (a skin synthesized from a race's fragments is one)
        for (int i = 0; i < 12; i++) {
            // Twelve orders cycling over the first four skins, i % 4, so the server has to serve
            // them in two pages.
            last = ShowOffRoutes.addExchange(user, server.skins.get(i % 4), "PREPARE");
        }
        MeExchangeRecordActivity records = Robolectric.buildActivity(MeExchangeRecordActivity.class).setup().get();
        RecyclerView list = records.binding.recyclerView;
        // The first page holds exactly ten of the twelve.
        runUntil(() -> records.recordAdapter.getItemCount() == 10);
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is called directly with the idle state after scrolling to the last loaded
        // row, which is the condition under which it asks for the next page.
        new ExchangeScrollListener(records).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        runUntil(() -> records.recordAdapter.getItemCount() == 12);
        // The second page brings the total to 12 and has fewer than ten rows, so hasMore turns
        // false and no further page is asked for.
        assertFalse(records.hasMore);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the last exchange created, so the list runs newest first.
        assertEquals(last.title, text(row.findViewById(R.id.label_title)));
        assertEquals("准备发货", text(row.findViewById(R.id.label_status)));
        row.performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the exchange id as the modelId extra, which OrderDetailActivity uses to
        // load the detail.
        assertEquals(last.id, detail.getLongExtra("modelId", 0));
    }

    @Test
    public void orderDetailShowsTheStepReachedAndItsButtonsEditAndCopy() throws Exception {
        launchToMain();
        BackendServer.User user = user();
        ShowOffRoutes.Exchange exchange = exchange(user, 2);
        exchange.status = "STOCK";
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("modelId", exchange.id)).setup().get();
        runUntil(() -> order.detail != null && text(order.findViewById(R.id.label_remind)).length() > 0);
        // The status STOCK maps to step index 2 and its badge text.
        assertEquals(2, order.currentStatus);
        assertEquals("订单备货", text(order.binding.statusCard.badgeView));
        assertEquals(exchange.title, text(order.binding.statusCard.getRoot().findViewById(R.id.label_title)));
        // The expected child count is 2 + 5 * 2 = 12.
        assertEquals(2 + 5 * 2, order.binding.stepsLayout.getChildCount());
        assertEquals("用户" + user.id + " 兑换了 暗夜猎手", text(order.findViewById(R.id.label_remind)));

        order.binding.secondaryButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);
        // The secondary button copies the exchange's code to the system clipboard.
        assertEquals(exchange.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // editing saves the new contact on this exchange, spending nothing
        int points = user.point;
        order.binding.primaryButton.performClick();
        Intent edit = shadowOf(order).getNextStartedActivity();
        // The edit intent carries type 2, which the form uses to save changes to the existing
        // exchange instead of creating one.
        assertEquals(2, edit.getIntExtra("type", 1));
        OrderDetailChangeActivity form = Robolectric.buildActivity(OrderDetailChangeActivity.class, edit).setup().get();
        fill(form, "qq10086");
        form.binding.btnConfirm.performClick();
        runUntil(form::isFinishing);
        assertEquals("qq10086", exchange.contact);
        assertEquals(points, user.point);
        // Exactly one exchange still exists, so the edit replaced the contact instead of adding an
        // order.
        assertEquals(1, ShowOffRoutes.exchanges.size());

        // once shipping, the backend refuses an edit
        exchange.status = "SENDING";
        // The same edit intent is reused, so the form targets the same exchange, now in a status
        // the backend refuses to change.
        OrderDetailChangeActivity late = Robolectric.buildActivity(OrderDetailChangeActivity.class, edit).setup().get();
        fill(late, "qq10010");
        late.binding.btnConfirm.performClick();
        runUntil(() -> "订单已发货，不能修改".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored contact is still the one from the first edit.
        assertEquals("qq10086", exchange.contact);
    }

    private static OrderDetailChangeActivity form(String model) {
        // The form reads the skin to exchange from the model extra as JSON with an id and a title.
        return Robolectric.buildActivity(OrderDetailChangeActivity.class, new Intent().putExtra("model", model)).setup().get();
    }

    /**
     * Sets the contact field and clicks the rules row once, which ticks it when it starts
     * unticked.
     */
    private static void fill(OrderDetailChangeActivity form, String contact) {
        ((EditText) form.findViewById(R.id.edit_contact)).setText(contact);
        form.binding.agreementLayout.performClick();
    }

    @Test
    public void theFormSpendsThePointsAndTheExchangeShowsInRecordsAndDetail() {
        MainTabActivity main = launchToMain().get();
        BackendServer.User user = user();
        user.point = 5000;
        OrderDetailChangeActivity form = form("{\"id\":1,\"title\":\"星耀战神\"}");
        ((ClickableSpan[]) ((Spanned) form.binding.agreementLayout.text.getText()).getSpans(0, 13, ClickableSpan.class))[0].onClick(form.binding.agreementLayout.text);
        Intent rules = shadowOf(form).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("兑换规则", rules.getStringExtra("title"));

        form.binding.optionQq.performClick();
        form.binding.optionPlatform.performClick();
        ((EditText) form.findViewById(R.id.edit_game_key)).setText("微信区 小明");
        fill(form, "wx_123");
        form.binding.btnConfirm.performClick();
        runUntil(form::isFinishing);
        // Starting from 5000, the exchange costs 3600 and leaves 1400.
        assertEquals(1400, user.point);
        ShowOffRoutes.Exchange saved = ShowOffRoutes.exchanges.get(0);
        assertEquals(List.of("星耀战神", "QQ", "wx_123", "IOS", "微信区 小明"),
                List.of(saved.title, saved.contactType, saved.contact, saved.platform, saved.gameKey));

        // After saving, the form opens the new exchange's detail by its id.
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(saved.id, detail.getLongExtra("modelId", 0));
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        runUntil(() -> order.detail != null);
        assertEquals("星耀战神", order.detail.title);

        MineFragment me = openMe(main);
        // The tab shows the new balance and an exchange count of one once it reloads the profile.
        runUntil(() -> text(me.binding.scoreItem.valueText).equals("1400")
                && text(me.binding.secondaryCard.getRoot().findViewById(R.id.label_left)).equals("我的兑换 1"));
    }

    @Test
    public void anExchangeWithTooFewPointsIsRefused() {
        launchToMain();
        BackendServer.User user = user();
        // 3599 is one point below the 3600 the exchange costs, so the backend refuses it.
        user.point = 3599;
        OrderDetailChangeActivity form = form("{\"id\":1,\"title\":\"星耀战神\"}");
        fill(form, "wx_123");
        form.binding.btnConfirm.performClick();
        // Waiting for form.enabled as well as the toast confirms the confirm button is released
        // again after the refusal, so the user can retry.
        runUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()) && form.enabled);
        assertFalse(form.isFinishing());
        assertEquals(3599, user.point);
        // A refused exchange spends nothing and stores nothing.
        assertTrue(ShowOffRoutes.exchanges.isEmpty());
    }

    @Test
    public void aFormWithoutContactOrUntickedRulesIsNotSent() {
        launchToMain();
        OrderDetailChangeActivity form = form("{\"id\":1,\"title\":\"星耀战神\"}");
        // This first click ticks the rules, so the missing contact is the only thing the form can
        // complain about.
        form.binding.agreementLayout.performClick();
        form.binding.btnConfirm.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        // The second click unticks the rules, so with a contact now filled in the refusal is about
        // the rules.
        form.binding.agreementLayout.performClick();
        ((EditText) form.findViewById(R.id.edit_contact)).setText("wx_123");
        form.binding.btnConfirm.performClick();
        assertEquals("请先阅读并同意《兑换规则》", ShadowToast.getTextOfLatestToast());
        // Idling for a second lets any delayed request go out before the log is checked, so a
        // request that was sent late would still be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(String.join("\n", server.log).contains("/rest/exchange/save"));
    }
}
