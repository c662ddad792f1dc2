// Stand-in for com.google.android.gms.internal.ads.zzbmg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbmg {
    public zzbmg() {
    }

    public zzbmg(android.graphics.drawable.BitmapDrawable p0, android.net.Uri p1, double p2, int p3, int p4, java.lang.Object p5) {
    }
}
