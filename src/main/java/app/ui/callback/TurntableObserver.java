package app.ui.callback;

import androidx.lifecycle.Observer;

import com.st.pf.app.activity.activity.CircleTurntableActivity;

/** The lucky wheel's LiveData handlers; kind picks the stream. */
public final class TurntableObserver implements Observer {
    public final CircleTurntableActivity activity;
    public final int kind;

    public TurntableObserver(CircleTurntableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            default:
                break;
        }
    }
}
