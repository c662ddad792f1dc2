// Stand-in for com.google.android.gms.internal.ads.zzt, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzt {
    public java.lang.Object a;
    public java.lang.Object e;
    public java.lang.Object d;
    public java.lang.Object M;
    public java.lang.Object q;
    public java.lang.Object u;
    public java.lang.Object v;
    public java.lang.Object k;

    public void c(java.lang.String p0) {
    }

    public void d(java.lang.String p0) {
    }
}
