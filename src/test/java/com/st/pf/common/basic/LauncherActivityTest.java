/*
 * Drives the launcher's first-run consent flow. Setup shows the fragment tagged userProtocol, and
 * the test checks its title, body text and two buttons. It then taps the refuse button and checks
 * that the same dialog turns into a reminder: a new title, a body with a single clickable span
 * over the privacy policy title, the second text hidden and the agree button still shown.
 */
package com.st.pf.common.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hxb.sl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void freshInstallShowsConsentAndFirstRefusalShowsReminder() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idling the main looper runs posted work, such as a pending fragment commit, before the
        // lookups by tag and id.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("userProtocol"));
        TextView title = activity.findViewById(R.id.tv_title);
        TextView content = activity.findViewById(R.id.protocol_tv);
        // These references are read again after the click, so the reminder has to update these
        // same TextViews in place; views that were replaced would leave the old texts and fail the
        // later asserts.
        TextView refuse = activity.findViewById(R.id.delete_me_media_return_tv);
        TextView agree = activity.findViewById(R.id.protocol_confirm_tv);
        assertEquals("用户协议与隐私政策", title.getText().toString());
        assertTrue(content.getText().toString().contains("《用户协议》和《隐私政策》"));
        assertEquals("不同意", refuse.getText().toString());
        assertEquals("同意", agree.getText().toString());
        assertTrue(refuse.isShown() && agree.isShown());

        refuse.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("温馨提示", title.getText().toString());
        Spanned notice = (Spanned) content.getText();
        // Exactly one span, and the text between its start and end is the privacy policy title
        // alone, so no other part of the notice can be clicked.
        ClickableSpan[] links = notice.getSpans(0, notice.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《隐私政策》", notice.subSequence(notice.getSpanStart(links[0]), notice.getSpanEnd(links[0])).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.protocol_tv2).getVisibility());
        assertTrue(agree.isShown());
    }
}
