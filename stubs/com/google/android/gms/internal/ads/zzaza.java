// Stand-in for com.google.android.gms.internal.ads.zzaza, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaza {
    public <T> T z0() {
        return null;
    }

    public void J(long p0) {
    }

    public void I(java.lang.String p0) {
    }

    public void S(java.lang.String p0) {
    }

    public void T(java.lang.String p0) {
    }

    public void E(java.lang.String p0) {
    }

    public void x0(int p0) {
    }

    public static com.google.android.gms.internal.ads.zzaya G0() {
        return null;
    }

    public boolean e0() {
        return false;
    }

    public boolean D0() {
        return false;
    }

    public com.google.android.gms.internal.ads.zzaza.E0Type E0() {
        return null;
    }

    public void I0(java.lang.String p0) {
    }

    public void Q(long p0) {
    }

    public void k0(java.lang.String p0) {
    }

    public void Q(java.lang.Long p0) {
    }

    public byte[] i() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class E0Type {
        public boolean E() {
            return false;
        }

        public int F() {
            return 0;
        }
    }
}
