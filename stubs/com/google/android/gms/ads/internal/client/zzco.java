// Stand-in for com.google.android.gms.ads.internal.client.zzco, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzco {
    public java.lang.Object h2(com.google.android.gms.dynamic.ObjectWrapper p0, com.google.android.gms.ads.internal.client.zzr p1, java.lang.String p2, com.google.android.gms.internal.ads.zzbvu p3, int p4) {
        return null;
    }
}
