package v;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui2.BaseActivity;
import e3.ImageSwitchFactory;
import app.log.Logger;
import com.bumptech.glide.manager.RequestTracker;

import com.bumptech.glide.n_2;

/**
 * kind sets the target type. 0 treats target as a ConnectivityMonitor; any other value treats it
 * as a BaseActivity.
 */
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
                // Only a real state change is logged and acted on. Repeated broadcasts with the
                // same state do nothing.
                boolean wasConnected = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnectivity(context);
                if (wasConnected != ((ConnectivityMonitor) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) this.target).isConnected);
                    }

                    ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                    ImageSwitchFactory imf = connectivityMonitor2.factory;
                    // Requests are resumed only on reconnect; losing the connection pauses nothing
                    // here.
                    if (connectivityMonitor2.isConnected) {
                        // Requests are resumed while holding the factory's lock object.
                        synchronized ((n_2) imf.lock) {
                            ((RequestTracker) imf.requestManager).resumeRequests();
                        }
                    }
                }
                return;
            default:
                // The logger is flushed before the activity is told the splash has finished.
                Logger.flush();
                ((BaseActivity) target).onSplashFinished();

        }
    }

    public MonitorReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
