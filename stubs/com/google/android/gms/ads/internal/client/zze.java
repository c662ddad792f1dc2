// Stand-in for com.google.android.gms.ads.internal.client.zze, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zze {
    public zze() {
    }

    public zze(int p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3, java.lang.Object p4) {
    }
}
