/*
 * Maps a settings row to a web page: which indexes two parallel arrays of url and title resources,
 * and the chosen pair is sent to PrivacyActivity.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.hxb.sl.R;
import com.st.pf.app.me.activity.SettingActivity;
import com.st.pf.common.basic.PrivacyActivity;

/** The settings rows open their page in PrivacyActivity: 0 about, 1 the user agreement, 2 the privacy policy. */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int which;

    public SettingClickListener(SettingActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Both arrays share the index, so which 1 gives agreement_url with agreement_title; a
        // value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        int[] urls = {R.string.about_url, R.string.agreement_url, R.string.privacy_url};
        int[] titles = {R.string.setting_about, R.string.agreement_title, R.string.privacy_title};
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("url", activity.getString(urls[which]));
        intent.putExtra("title", activity.getString(titles[which]));
        activity.startActivity(intent);
    }
}
