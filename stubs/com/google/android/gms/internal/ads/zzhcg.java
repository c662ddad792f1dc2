// Stand-in for com.google.android.gms.internal.ads.zzhcg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzhcg {
    default java.util.concurrent.Future b(java.lang.Object p0) {
        return null;
    }
}
