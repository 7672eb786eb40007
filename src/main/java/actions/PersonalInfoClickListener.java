/*
 * Opens one of the personal info edit screens when a row is tapped; the constructor fixes which
 * row.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.me.activity.ChangeAvatarActivity;
import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.activity.PersionalInfoActivity;

/** The personal info rows: 0 the avatar opens the avatar screen, 1 the name opens the name screen. */
public final class PersonalInfoClickListener implements View.OnClickListener {
    public final PersionalInfoActivity activity;
    public final int which;

    public PersonalInfoClickListener(PersionalInfoActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Only 0 opens the avatar screen; any other value opens the name screen.
        activity.startActivity(new Intent(activity, which == 0 ? ChangeAvatarActivity.class : ChangeNameActivity.class));
    }
}
