/*
 * Keeps a weakly held set of listeners and replays lifecycle state to them. Each event records the
 * state and notifies every listener, and a newly added listener is told the current state at once.
 * Listeners are weak keys, so one no longer referenced elsewhere drops out without a
 * removeListener call.
 */
package lifecycle;

import util.CollectionUtils;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTracker implements Lifecycle {
    public final Set<LifecycleListener> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean destroyed;
    public boolean started;

    /**
     * Destroyed takes precedence over started, and a listener added before any start is sent
     * onStop.
     */
    @Override
    public final void addListener(LifecycleListener listener) {
        lifecycleListeners.add(listener);

        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public final void onStart() {
        started = true;
        // Iterates a snapshot so listeners may add or remove themselves during the callback.
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
            lifecycleListener.onStart();
        }
    }

    public final void onStop() {
        started = false;
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
            lifecycleListener.onStop();
        }
    }

    public final void onDestroy() {
        destroyed = true;
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
