// Stand-in for com.google.android.gms.internal.ads.zzbs, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzbs {
    default com.google.android.gms.internal.ads.zzbu a(android.content.Context p0, com.google.android.gms.internal.ads.zzi p1, com.google.android.gms.internal.ads.zzbt p2, java.util.concurrent.Executor p3) {
        return null;
    }
}
