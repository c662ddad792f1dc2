// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzq, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzq {
    public int a;
    public com.google.android.gms.ads.nonagon.signalgeneration.zzq.FType f;

    public void d(com.google.android.gms.internal.ads.zzeae p0, java.util.ArrayDeque p1, java.lang.String p2) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public void add(android.util.Pair p0) {
        }
    }
}
