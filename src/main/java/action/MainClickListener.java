package action;

import android.view.View;

import com.st.pf.app.activity.fragmennt.ActivityFragmennt;

/** The activity tab's four buttons; kind picks the button. */
public final class MainClickListener implements View.OnClickListener {
    public final ActivityFragmennt fragment;
    public final int kind;

    public MainClickListener(ActivityFragmennt fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                break;
        }
    }
}
