// Stand-in for com.google.android.gms.internal.ads.zzfpi, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzfpi {
    /** Runs on the given database (obfuscated name the app's files override). */
    Object b_4(Object database);
}
