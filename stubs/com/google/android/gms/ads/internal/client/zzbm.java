// Stand-in for com.google.android.gms.ads.internal.client.zzbm, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzbm {
    public boolean i1() {
        return false;
    }

    public void d1(com.google.android.gms.ads.internal.client.zzm p0, int p1) {
    }

    public void U1(com.google.android.gms.ads.internal.client.zzm p0) {
    }

    public java.lang.String g1() {
        return null;
    }

    public java.lang.String f1() {
        return null;
    }
}
