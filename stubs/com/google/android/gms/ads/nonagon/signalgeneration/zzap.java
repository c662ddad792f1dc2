// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzap, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzap {
    public java.util.ArrayList y;
    public java.util.ArrayList x;
    public com.google.android.gms.internal.ads.zzfte m;
    public com.google.android.gms.ads.nonagon.signalgeneration.zzap.TType t;
    public boolean o;
    public java.lang.Object w;
    public com.google.android.gms.internal.ads.zzfmv f;
    public boolean n;
    public java.lang.Object z;
    public java.lang.Object A;

    public static boolean Q5(android.net.Uri p0, java.util.ArrayList p1, java.util.ArrayList p2) throws android.os.RemoteException {
        return false;
    }

    public static java.lang.Object T5(android.net.Uri p0, java.lang.Object p1, java.lang.String p2) {
        return null;
    }

    public static boolean Q5(android.net.Uri p0, java.lang.Object p1, java.lang.Object p2) {
        return false;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class TType {
        public void getAndIncrement() {
        }
    }
}
