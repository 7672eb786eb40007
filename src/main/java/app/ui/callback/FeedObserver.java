package app.ui.callback;

import androidx.lifecycle.Observer;

/**
 * One observer class for several screens' LiveData; which picks the screen's handler and host is
 * that screen.
 */
public final class FeedObserver implements Observer {
    public final int which;
    public final Object host;

    public FeedObserver(int which, Object host) {
        this.which = which;
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        switch (which) {
            default:
                break;
        }
    }
}
