// Stand-in for com.google.android.gms.internal.ads.zzexw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzexw {
    public com.google.android.gms.internal.ads.zzfdi e;
    public java.lang.Object f;
    public java.lang.Object c;
    public java.util.concurrent.atomic.AtomicReference a;
    public com.google.android.gms.internal.ads.zzaco d;
}
