/*
 * A static helper that rejects null arguments through getClass, which throws NullPointerException.
 * It then registers the callback to follow the system's default network.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkCallbackHelper {
    public static final void registerDefaultNetworkCallback(final ConnectivityManager connectivityManager, final ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.getClass();
        networkCallback.getClass();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
