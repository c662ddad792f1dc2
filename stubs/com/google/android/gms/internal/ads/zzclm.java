// Stand-in for com.google.android.gms.internal.ads.zzclm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzclm {
    public void m() {
    }

    public void q0() {
    }

    public void onPause() {
    }

    public void loadData(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }

    public com.google.android.gms.internal.ads.zzclm.G1Type g1() {
        return null;
    }

    public void loadUrl(java.lang.String p0) {
    }

    public void r0(boolean p0) {
    }

    public java.lang.Object o1() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class G1Type {
        public void N5(com.google.android.gms.ads.internal.client.zzfw p0) {
        }
    }
}
