// Stand-in for com.google.android.gms.internal.ads.zzfxn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfxn {
    public java.util.HashSet e;
    public java.util.HashMap g;
    public java.util.HashMap b;
    public java.util.HashMap a;
    public java.util.HashSet d;
    public java.util.HashSet h;
    public java.util.HashSet f;
    public java.util.HashMap c;
    public java.util.WeakHashMap i;
    public boolean j;
}
