// Stand-in for com.google.android.gms.internal.ads.zzfya, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfya extends com.google.android.gms.internal.ads.zzfxw {
    public zzfya() {
    }

    public zzfya(com.google.android.gms.internal.ads.zzfxo p0, java.util.HashSet p1, org.json.JSONObject p2, long p3) {
    }
}
