// Stand-in for com.google.android.gms.internal.ads.zzhyd, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhyd {
    public com.google.android.gms.internal.ads.zzhyg a;
    public com.google.android.gms.internal.ads.zzici c;
    public com.google.android.gms.internal.ads.zzici d;
    public java.lang.Object b;
    public com.google.android.gms.internal.ads.zzici e;
    public com.google.android.gms.internal.ads.zzici f;
    public java.lang.Object g;

    public com.google.android.gms.internal.ads.zzhes a() {
        return null;
    }
}
