// Stand-in for com.google.android.gms.internal.ads.zzazt, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzazt {
    public static com.google.android.gms.internal.ads.zzazs E() {
        return null;
    }

    public void F(java.lang.Object p0) {
    }

    public void G(java.lang.Object p0) {
    }
}
