/*
 * Holds one int constant, DEFAULT_VALUE, which is set to zero when the class first loads.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgxm;

public abstract class RouteDiscoveryConfig {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Object sharedValue = zzgxm.b;
        com.google.android.gms.internal.ads.s routeTypes = com.google.android.gms.internal.ads.s.e;
        new RouteDiscoveryPreference.Builder(routeTypes, false).build();
    }
}
