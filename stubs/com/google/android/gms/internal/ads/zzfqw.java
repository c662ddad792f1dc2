// Stand-in for com.google.android.gms.internal.ads.zzfqw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfqw {
    public void v(java.lang.String p0) {
    }

    public void s(boolean p0) {
    }

    public java.lang.Object p1() {
        return null;
    }

    public boolean K() {
        return false;
    }

    public void a(java.lang.Throwable p0) {
    }
}
