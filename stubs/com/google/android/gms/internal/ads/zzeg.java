// Stand-in for com.google.android.gms.internal.ads.zzeg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzeg {
    public void c(int p0, java.lang.Object p1) {
    }

    public void d() {
    }
}
