// Stand-in for com.google.android.gms.internal.ads.zzfma, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfma {
    public android.net.Uri a(android.net.Uri p0, android.content.Context p1, android.webkit.WebView p2, java.lang.Object p3) throws com.google.android.gms.internal.ads.zzbbe {
        return null;
    }
}
