// Stand-in for com.google.android.gms.internal.ads.zzecu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzecu {
    public java.lang.Object l;
    public java.lang.Object o;
    public boolean b;
    public boolean c;
    public long d;
    public java.lang.Object e;
    public com.google.android.gms.internal.ads.zzfrj p;

    public void d(java.lang.String p0, int p1, java.lang.String p2, boolean p3) {
    }
}
