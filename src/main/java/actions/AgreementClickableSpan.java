/*
 * Clickable span placed in the exchange screen's notice text. A tap opens PrivacyActivity on the
 * exchange rules, passing the page url and title as string extras that are read from resources at
 * click time.
 */
package actions;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hxb.sl.R;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;
import com.st.pf.common.basic.PrivacyActivity;

/** The agreement link in the exchange screen's notice: kind 0 opens the exchange rules page. */
public final class AgreementClickableSpan extends ClickableSpan {
    public final int kind;
    public final OrderDetailChangeActivity activity;

    public AgreementClickableSpan(int kind, OrderDetailChangeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        // These are the same url and title extra keys that SettingClickListener sends to
        // PrivacyActivity.
        intent.putExtra("url", activity.getString(R.string.exchange_rule_url));
        intent.putExtra("title", activity.getString(R.string.exchange_rule_title));
        activity.startActivity(intent);
    }
}
