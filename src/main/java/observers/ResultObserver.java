package observers;

import androidx.lifecycle.Observer;

/**
 * Observer for results that need no screen of their own; kind picks the handler.
 */
public final class ResultObserver implements Observer {
    public final int kind;

    public ResultObserver(int kind) {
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
