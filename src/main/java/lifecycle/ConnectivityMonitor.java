/*
 * isConnected starts from a check made in the constructor and is a plain field, so it holds that
 * snapshot until something assigns it.
 */
package lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Keeps whether the device is online; MonitorReceiver updates it on each connectivity broadcast. */
public final class ConnectivityMonitor {
    /** Whose requests are resumed when the connection comes back. */
    public final ResumableRequests requests;
    public boolean isConnected;

    public ConnectivityMonitor(Context context, ResumableRequests requests) {
        this.requests = requests;
        this.isConnected = checkConnectivity(context);
    }

    public static boolean checkConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, which reads as
        // offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
