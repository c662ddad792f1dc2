// Stand-in for com.google.android.gms.internal.ads.zzfxx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfxx {
    public java.util.ArrayDeque b;
    public java.lang.Object c;
    public java.lang.Object a;
}
