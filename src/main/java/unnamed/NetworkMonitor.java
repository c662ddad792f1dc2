/*
 * An eagerly created singleton that asks ConnectivityManager for the capabilities of the active
 * network. It reports online only when those capabilities include internet access.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tells whether the device is online now (its active network can reach the internet). */
public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isConnected(Context context) {
        // A missing context, a missing connectivity service, or no capabilities for the active
        // network all read as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ConnectivityHelper.getNetworkCapabilities(manager, network);
        return capabilities != null && ConnectivityHelper.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
