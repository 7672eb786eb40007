/*
 * Glide calls these with its request manager's lifecycle; doing nothing means no connectivity
 * listening is ever started or stopped.
 */
package lifecycle;

/**
 * Ignores every lifecycle event.
 */
public final class NoOpConnectivityMonitor implements com.bumptech.glide.manager.ConnectivityMonitor {
    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }
}
