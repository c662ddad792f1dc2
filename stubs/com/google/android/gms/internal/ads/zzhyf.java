// Stand-in for com.google.android.gms.internal.ads.zzhyf, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhyf {
    public com.google.android.gms.internal.ads.zzhyc a;
    public java.math.BigInteger b;
    public java.lang.Object c;

    public com.google.android.gms.internal.ads.zzhyg a() {
        return null;
    }
}
