// Stand-in for com.google.android.gms.internal.ads.zzgqc, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgqc {
    public java.lang.Object a() {
        return null;
    }

    public java.lang.Object b(android.content.Context p0, android.view.View p1) {
        return null;
    }

    public java.util.HashMap c() {
        return null;
    }
}
