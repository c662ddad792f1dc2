/*
 * Reads the active network from a ConnectivityManager and builds an nn4 from four flags:
 * connected, validated, metered and not roaming. Validation is looked up through the active
 * network's capabilities. A SecurityException from that lookup is logged and treated as not
 * validated rather than propagated.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");

    public static final nn4 getNetworkState(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as disconnected; the same null check later makes not-roaming
        // false.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated;
        try {
            NetworkCapabilities capabilities = ConnectivityHelper.getNetworkCapabilities(connectivityManager, NetworkUtils.activeNetwork(connectivityManager));
            // Capabilities can be null, for example when there is no active network, so validation
            // then defaults to false.
            if (capabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                isValidated = ConnectivityHelper.hasCapability(capabilities, 16);
            } else {
                isValidated = false;
            }
        } catch (SecurityException e) {
            androidx.work.Logger.get().error(TAG, "Unable to validate active network", e);
            isValidated = false;
        }
        boolean isMetered = connectivityManager.isActiveNetworkMetered();
        boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        // The argument order fixes the meaning of each nn4 flag: connected, validated, metered,
        // not roaming.
        return new nn4(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
