// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
    public boolean p;
    public boolean q;

    public void a(android.view.View p0, java.util.HashMap p1) {
    }

    public void b() {
    }
}
