package app.ui.callback;

import android.view.View;

import com.st.pf.app.activity.activity.CircleTurntableActivity;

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
            default:
                break;
        }
    }
}
