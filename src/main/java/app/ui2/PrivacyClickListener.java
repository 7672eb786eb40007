/*
 * Click handler for the two privacy dialog buttons, chosen by type. Each click disables further
 * clicks and re-enables them a second later. Type 0 declines: on the first prompt it switches the
 * dialog to a second notice with a clickable privacy policy link, and a decline on that notice
 * exits the process. Other types accept. They record that the first launch is done and, inside a
 * LauncherActivity, start the app's services and the launcher's login and init requests. Then they
 * remove the dialog fragment.
 */
package app.ui2;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.st.pf.common.basic.App;
import com.st.pf.common.basic.LauncherActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int type;
    public final PrivacyDialogFragment target;

    public PrivacyClickListener(PrivacyDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                if (target.clickable) {
                    target.clickable = false;
                    target.handler.postDelayed(new ClickEnableRunnable(target, 0), 1000L);
                    // Step 1 is the first prompt, and it moves to step 2; any other step exits at
                    // once.
                    if (target.step == 1) {
                        target.step = 2;
                        target.binding.dividerView.setVisibility(View.GONE);
                        target.binding.confirmText.setVisibility(View.GONE);
                        target.binding.returnText.setText("温馨提示");
                        String string = "亲爱的用户：\n \t\t\t\t若想继续使用APP，需要您浏览并同意以下内容：《隐私政策》\n\n大大不妨再看看喔~";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan(target, 1);
                        new PrivacyLinkSpan(target, 2);
                        new PrivacyLinkSpan(target, 3);
                        // Makes the 《隐私政策》 part clickable.
                        spannableStringBuilder.setSpan(privacySpan, 35, 41, 33);
                        target.binding.protocolText2.setText(spannableStringBuilder);
                        target.binding.protocolText2.setMovementMethod(LinkMovementMethod.getInstance());
                        // A highlight color of 0 is fully transparent, so tapping the link shows
                        // no colored background.
                        target.binding.protocolText2.setHighlightColor(0);
                    } else System.exit(0);
                }
                return;
            default:
                if (target.clickable) {
                    target.clickable = false;
                    target.handler.postDelayed(new ClickEnableRunnable(target, 1), 1000L);
                    // Stores is_first_init as false in the dialog's preferences once the user
                    // agrees.
                    target.preferences.edit().putBoolean("is_first_init", false).apply();

                    FragmentActivity activity = target.getActivity();
                    if (activity instanceof LauncherActivity) {
                        LauncherActivity launcherActivity = (LauncherActivity) activity;
                        App app = (App) launcherActivity.getApplication();
                        app.initServices();
                        // launchState is set to 2 before login and init start, so LauncherObserver
                        // needs two decrements before it jumps to the main tab.
                        launcherActivity.launchState = 2;
                        launcherActivity.initUserAndLogin();
                        launcherActivity.requestAppInit();
                    }
                    target.fragmentManager.beginTransaction().remove(target.fragment).commit();
                }
                return;
        }
    }
}
