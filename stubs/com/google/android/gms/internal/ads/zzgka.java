// Stand-in for com.google.android.gms.internal.ads.zzgka, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgka {
    public zzgka() {
    }

    public zzgka(java.lang.String p0, java.lang.String p1, com.google.android.gms.internal.ads.zzaya p2, com.google.android.gms.internal.ads.zzgiw p3, com.google.android.gms.internal.ads.zzgrf p4) {
    }

    public void a(java.lang.reflect.Method p0, com.google.android.gms.internal.ads.zzaya p1) throws java.lang.IllegalAccessException, java.lang.reflect.InvocationTargetException {
    }
}
