// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public static android.os.Parcelable.Creator CREATOR;

    public AdOverlayInfoParcel() {
    }

    public AdOverlayInfoParcel(com.google.android.gms.internal.ads.zzdob p0, com.google.android.gms.internal.ads.zzclm p1, int p2, com.google.android.gms.ads.internal.util.client.VersionInfoParcel p3, java.lang.String p4, com.google.android.gms.ads.internal.zzl p5, java.lang.String p6, java.lang.String p7, java.lang.Object p8, com.google.android.gms.internal.ads.zzdec p9, com.google.android.gms.internal.ads.zzelp p10, java.lang.Object p11) {
    }
}
