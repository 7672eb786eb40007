/*
 * Turns a tap on one of the activity tab's entries into a launch of that entry's screen. The
 * constructor fixes the entry by kind, and each click builds an explicit Intent from the tapped
 * view's context and starts it through the stored fragment.
 */
package action;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;
import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;

/**
 * The activity tab's four entries; kind picks the entry: 0 the zero-yuan draw, 1 the ten-day
 * check-in, 2 the lucky wheel, 3 collecting cards.
 */
public final class ActivityEntryClickListener implements View.OnClickListener {
    public final ActivityFragmennt fragment;
    public final int kind;

    public ActivityEntryClickListener(ActivityFragmennt fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(view.getContext(), ZeroLuckyRewardActivity.class);
                break;
            case 1:
                intent = new Intent(view.getContext(), CheckInActivity.class);
                break;
            case 2:
                intent = new Intent(view.getContext(), CircleTurntableActivity.class);
                break;
            // Kind 3 lands here, and so does any value outside 0 to 2, so an unknown kind opens
            // card collecting rather than nothing.
            default:
                intent = new Intent(view.getContext(), CollectionExchanngeMainActivity.class);
                break;
        }
        // The launch goes through the fragment, which must still be attached to its host when the
        // click arrives.
        fragment.startActivity(intent);
    }
}
