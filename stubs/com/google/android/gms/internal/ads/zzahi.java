// Stand-in for com.google.android.gms.internal.ads.zzahi, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzahi {
    public zzahi() {
    }

    public zzahi(com.google.android.gms.internal.ads.zzahl p0, com.google.android.gms.internal.ads.zzahl p1) {
    }
}
