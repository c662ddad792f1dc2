// Stand-in for com.google.android.gms.internal.ads.zzhz, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhz {
    public java.lang.String c;
    public com.google.android.gms.internal.ads.zzcku b;
    public java.lang.Object d;
    public java.lang.Object e;
    public boolean f;

    public com.google.android.gms.internal.ads.zzhs J_3() {
        return null;
    }
}
