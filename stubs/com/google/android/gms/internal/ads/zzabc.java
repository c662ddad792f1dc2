// Stand-in for com.google.android.gms.internal.ads.zzabc, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzabc {
    public zzabc() {
    }

    public zzabc(android.content.Context p0) {
    }

    public void n() {
    }
}
