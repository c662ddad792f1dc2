// Stand-in for com.google.android.gms.internal.ads.zzhxz, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhxz {
    public com.google.android.gms.internal.ads.zzhya c;
    public com.google.android.gms.internal.ads.zzhya d;
    public java.math.BigInteger b;
    public java.lang.Object f;

    public void a(int p0) {
    }

    public com.google.android.gms.internal.ads.zzhyc c() {
        return null;
    }

    public void b(java.lang.Object p0) {
    }
}
