package v;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import e3.ImageSwitchFactory;

/** Keeps whether the device is online; MonitorReceiver updates it on each connectivity broadcast. */
public final class ConnectivityMonitor {
    /** Whose requests are resumed when the connection comes back. */
    public final ImageSwitchFactory factory;
    public boolean isConnected;

    public ConnectivityMonitor(Context context, ImageSwitchFactory factory) {
        this.factory = factory;
        this.isConnected = checkConnectivity(context);
    }

    public static boolean checkConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
