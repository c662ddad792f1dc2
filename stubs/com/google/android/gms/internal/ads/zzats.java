// Stand-in for com.google.android.gms.internal.ads.zzats, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzats {
    public java.lang.Object e;
    public com.google.android.gms.internal.ads.zzatw f;

    public void a(java.lang.String p0) {
    }

    public void b(java.lang.String p0) {
    }

    public void i(java.lang.Object p0) {
    }
}
