// Stand-in for com.google.android.gms.internal.ads.zzfxn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfxn {
    public java.lang.Object e;
    public java.lang.Object g;
    public java.lang.Object b;
    public java.lang.Object a;
    public java.lang.Object d;
    public java.lang.Object h;
    public java.lang.Object f;
    public java.lang.Object c;
    public java.lang.Object i;
    public boolean j;
}
