// Stand-in for com.google.android.gms.internal.ads.zzejb, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzejb {
    public zzejb() {
    }

    public zzejb(com.google.android.gms.internal.ads.zzcbx p0, org.json.JSONObject p1, java.lang.Object p2, com.google.android.gms.internal.ads.zzfqw p3) {
    }
}
