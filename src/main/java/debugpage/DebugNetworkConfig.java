/*
 * Adds the "Network" section for the network that ConnectivityManager reports as active. It shows
 * which transports it uses and whether it reaches the internet.
 */
package debugpage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Debug page: the active network and what it offers. */
public final class DebugNetworkConfig {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Network");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each step is null-checked, so a missing service, no active network, or no capabilities
        // for that network all lead to the single row "active network: none".
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        if (capabilities == null) {
            BodyFragment.line(out, "active network", "none");
            return;
        }
        // The transport rows are independent checks. A network on another transport, such as
        // ethernet or VPN, shows false for both wifi and cellular.
        BodyFragment.line(out, "wifi", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        BodyFragment.line(out, "cellular", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        BodyFragment.line(out, "internet", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        // INTERNET only says the network is meant to reach the internet. VALIDATED says the system
        // has checked that it actually does, so it can be false on a captive portal.
        BodyFragment.line(out, "validated", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
    }
}
