// Stand-in for com.google.android.gms.ads.internal.overlay.zzn, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.overlay;

public class zzn {
    public static void a(android.content.Context p0, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel p1, boolean p2, com.google.android.gms.internal.ads.zzeaj p3) {
    }
}
