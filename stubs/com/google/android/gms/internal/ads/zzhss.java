// Stand-in for com.google.android.gms.internal.ads.zzhss, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhss extends com.google.android.gms.internal.ads.zzifm {
    public static com.google.android.gms.internal.ads.zzifg H() {
        return null;
    }

    public com.google.android.gms.internal.ads.zziei b() {
        return null;
    }
}
