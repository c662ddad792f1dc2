// Stand-in for com.google.android.gms.internal.ads.zzcni, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzcni {
    default void F(java.lang.String p0, int p1, java.lang.String p2, boolean p3) {
    }
}
