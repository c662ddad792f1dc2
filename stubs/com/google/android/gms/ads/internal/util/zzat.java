// Stand-in for com.google.android.gms.ads.internal.util.zzat, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util;

public class zzat {
    public java.lang.String c;
    public java.lang.Object f;
    public java.lang.Object e;
    public java.lang.Object d;
    public com.google.android.gms.internal.ads.zzedp b;
    public android.content.Context a;

    public zzat() {
    }

    public zzat(android.content.Context p0) {
    }

    public void b() {
    }
}
