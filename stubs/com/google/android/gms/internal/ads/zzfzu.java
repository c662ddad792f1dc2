// Stand-in for com.google.android.gms.internal.ads.zzfzu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfzu {
    public zzfzu() {
    }

    public zzfzu(int p0, int p1, java.lang.String p2, java.lang.String p3, java.lang.Object p4) {
    }
}
