// Stand-in for com.google.android.gms.internal.ads.zzhok, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhok {
    public zzhok() {
    }

    public zzhok(java.lang.Class p0, java.lang.Class p1) {
    }

    public java.lang.Object a(com.google.android.gms.internal.ads.zzhes p0) throws java.security.GeneralSecurityException {
        return null;
    }
}
