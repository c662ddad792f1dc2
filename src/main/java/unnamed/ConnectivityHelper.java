/*
 * Thin static wrappers that pass network capability queries straight through to
 * ConnectivityManager and NetworkCapabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network capability look-ups. */
public final class ConnectivityHelper {
    private ConnectivityHelper() {
    }

    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager manager, Network network) {
        // The result can be null, which would make hasCapability throw when passed on.
        return manager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return capabilities.hasCapability(capability);
    }
}
