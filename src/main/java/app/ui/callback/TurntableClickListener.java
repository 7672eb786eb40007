/*
 * Click handler for the lucky wheel screen; kind picks the button. 0 starts a spin, 1 asks the
 * activity's ad helper for a reward video, 2 shows the rules dialog, and any other value opens the
 * exchange record list.
 */
package app.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.RewardPopupInfo;
import app.ui.DetailDialogFragment;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;

/** The lucky wheel's buttons; kind picks the button. */
public final class TurntableClickListener implements View.OnClickListener {
    public final CircleTurntableActivity activity;
    public final int kind;

    public TurntableClickListener(CircleTurntableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startSpin();
                break;
            case 1: {
                // A reward video (scene type 2) whose reward is one more draw.
                RewardPopupInfo info = new RewardPopupInfo();
                info.type = 2;
                // Only type and amount are set; the ad helper receives 2 as shown.
                info.amount = 2;
                activity.adHelper.handleAction(activity, info);
                break;
            }
            case 2: {
                // The dialog gets its title and rules text from string resources and a fixed
                // button label, all passed as arguments.
                DetailDialogFragment rule = new DetailDialogFragment();
                Bundle args = new Bundle();
                args.putString("title", activity.getString(R.string.check_in_rule));
                args.putString("content", activity.getString(R.string.lucky_rule));
                args.putString("btnTitle", "我知道了");
                rule.setArguments(args);
                // Tagged "rule" in the activity's support fragment manager.
                rule.show(activity.getSupportFragmentManager(), "rule");
                break;
            }
            default:
                // Every kind above 2, or below 0, lands here.
                activity.startActivity(new Intent(activity, MeExchangeRecordActivity.class));
                break;
        }
    }
}
