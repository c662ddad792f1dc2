// Stand-in for com.google.android.gms.internal.ads.zzcms, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcms {
    public java.lang.Object b;
    public boolean g;
    public com.google.android.gms.ads.internal.client.zzed f;
    public com.google.android.gms.internal.ads.zzcms.AType a;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public void v1() {
        }
    }
}
