// Stand-in for com.google.android.gms.internal.ads.zzdol, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzdol extends java.lang.Throwable {
    public zzdol() {
    }

    public zzdol(java.lang.Object p0) {
    }
}
