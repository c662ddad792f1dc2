// Stand-in for com.google.android.gms.internal.ads.zzhkn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhkn {
    public zzhkn() {
    }

    public zzhkn(byte[] p0, byte[] p1, java.security.Provider p2) {
    }

    public static javax.crypto.Cipher a() throws java.security.GeneralSecurityException {
        return null;
    }
}
