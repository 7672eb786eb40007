/*
 * Passes a click to the delegate only if 800 ms have passed since the last accepted click.
 */
package app.ads;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    private final long CLICK_DELAY_MS = 800;
    public final View.OnClickListener delegate;
    public long lastClickTime = 0;

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        // lastClickTime starts at 0, so the first click always passes. The time is stamped after
        // the delegate returns. With a click handled at 1000 ms, a click at 1500 is dropped and
        // one at 1800 passes.
        if (System.currentTimeMillis() - lastClickTime >= CLICK_DELAY_MS) {
            delegate.onClick(v);
            lastClickTime = System.currentTimeMillis();
        }
    }
}
