// Stand-in for com.google.android.gms.internal.ads.zzbfx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbfx {
    public java.lang.Object a;
    public com.google.android.gms.internal.ads.zzgxw c;

    public void b(com.google.android.gms.internal.ads.zzbfw p0) {
    }
}
