/*
 * A tappable link inside the consent text. kind chooses which url and title are read from string
 * resources and passed to PrivacyActivity. The link is drawn in the link color without an
 * underline.
 */
package app.ui2;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hxb.sl.R;
import com.st.pf.common.basic.PrivacyActivity;

/**
 * A link in the consent text: kind 1 opens the privacy policy, any other kind the user agreement,
 * in PrivacyActivity.
 */
public final class PrivacyLinkSpan extends ClickableSpan {
    public final Fragment fragment;
    public final int kind;

    public PrivacyLinkSpan(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // Built from the fragment's context, so the fragment must still be attached when the link
        // is tapped.
        Intent intent = new Intent(fragment.requireContext(), PrivacyActivity.class);
        if (kind == 1) {
            intent.putExtra("url", fragment.getString(R.string.privacy_url));
            intent.putExtra("title", fragment.getString(R.string.privacy_title));
        } else {
            intent.putExtra("url", fragment.getString(R.string.agreement_url));
            intent.putExtra("title", fragment.getString(R.string.agreement_title));
        }
        fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super is not called, so only this color and the removed underline style the link.
        paint.setColor(fragment.getResources().getColor(R.color.link_color));
        paint.setUnderlineText(false);
    }
}
