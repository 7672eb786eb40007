/*
 * Broadcast receiver whose behaviour is chosen by kind. Kind 0 treats target as a
 * ConnectivityMonitor: it re-checks connectivity and resumes the tracked requests when the
 * connection comes back. Any other kind flushes the logger and tells the BaseActivity target that
 * its splash is finished.
 */
package lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui2.BaseActivity;
import app.log.Logger;
import com.bumptech.glide.manager.RequestTracker;

public final class MonitorReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    @Override
    public final void onReceive(
            Context context,
            Intent intent
    ) {
        switch (kind) {
            case 0:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                boolean wasConnected = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnectivity(context);
                // Only a change matters: a repeated broadcast with the same state does nothing,
                // and a lost connection only updates the flag.
                if (wasConnected != connectivityMonitor.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + connectivityMonitor.isConnected);
                    }

                    ResumableRequests requests = connectivityMonitor.requests;
                    if (connectivityMonitor.isConnected) {
                        // Requests are resumed while holding their lock object.
                        synchronized ((RequestLock) requests.lock) {
                            ((RequestTracker) requests.requestTracker).resumeRequests();
                        }
                    }
                }
                return;
            default:
                Logger.flush();
                ((BaseActivity) target).onSplashFinished();

        }
    }

    /**
     * target must have the type that kind expects, or the cast in onReceive throws
     * ClassCastException.
     */
    public MonitorReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
