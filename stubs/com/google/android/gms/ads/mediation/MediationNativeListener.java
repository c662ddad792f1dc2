// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation;

public class MediationNativeListener {
    public void f(com.google.android.gms.internal.ads.zzbnn p0, java.lang.String p1) {
    }

    public void n() {
    }

    public void a() {
    }

    public void o(com.google.android.gms.ads.LoadAdError p0) {
    }

    public void onAdImpression() {
    }

    public void i() {
    }
}
