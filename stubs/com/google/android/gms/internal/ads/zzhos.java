// Stand-in for com.google.android.gms.internal.ads.zzhos, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhos {
    public java.lang.String a;
    public com.google.android.gms.internal.ads.zziei c;
    public java.lang.Object e;
    public java.lang.Object f;

    public static com.google.android.gms.internal.ads.zzhos a(java.lang.String p0, com.google.android.gms.internal.ads.zziei p1, java.lang.Object p2, com.google.android.gms.internal.ads.zzhfm p3, java.lang.Integer p4) {
        return null;
    }
}
