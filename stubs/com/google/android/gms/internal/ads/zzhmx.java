// Stand-in for com.google.android.gms.internal.ads.zzhmx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhmx {
    public zzhmx() {
    }

    public zzhmx(com.google.android.gms.internal.ads.zzich p0) {
    }

    public com.google.android.gms.internal.ads.zzhes a(com.google.android.gms.internal.ads.zzhos p0) throws java.security.GeneralSecurityException {
        return null;
    }
}
