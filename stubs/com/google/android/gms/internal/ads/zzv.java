// Stand-in for com.google.android.gms.internal.ads.zzv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzv {
    public java.lang.String o;
    public java.lang.Object e;
    public java.lang.Object d;
    public java.lang.Object N;
    public java.lang.Object r;

    public zzv() {
    }

    public zzv(com.google.android.gms.internal.ads.zzt p0) {
    }
}
