// Stand-in for com.google.android.gms.internal.ads.zzaey, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzaey {
    void K();

    void M();

    void a(long p0, java.lang.Object p1);

    void b(com.google.android.gms.internal.ads.zzbv p0);

    void c(com.google.android.gms.internal.ads.zzv p0, com.google.android.gms.internal.ads.zzjf p1);

    void d(com.google.android.gms.internal.ads.zzfe p0);

    void e(com.google.android.gms.internal.ads.zzje p0);

    void f(com.google.android.gms.internal.ads.zzjc p0);

    void g(int p0, long p1);

    void g1();

    void k1();

    void l1();
}
