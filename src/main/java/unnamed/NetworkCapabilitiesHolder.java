package unnamed;

import android.net.NetworkCapabilities;

/** The latest capabilities reported for the default network, or null once it is lost; guarded by this holder. */
public final class NetworkCapabilitiesHolder {
    public NetworkCapabilities capabilities;
}
