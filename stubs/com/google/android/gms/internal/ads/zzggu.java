// Stand-in for com.google.android.gms.internal.ads.zzggu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzggu {
    default java.lang.String J() {
        return null;
    }

    default java.lang.Object K() {
        return null;
    }

    default java.lang.Object a(android.content.Context p0) {
        return null;
    }

    default java.lang.Object b(android.content.Context p0, android.view.View p1, android.app.Activity p2) {
        return null;
    }

    default void c(android.view.InputEvent p0) {
    }

    default java.lang.Object d(android.content.Context p0, android.view.View p1, java.lang.String p2) {
        return null;
    }

    default int i1() {
        return 0;
    }
}
