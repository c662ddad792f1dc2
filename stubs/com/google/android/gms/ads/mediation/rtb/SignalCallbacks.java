// Stand-in for com.google.android.gms.ads.mediation.rtb.SignalCallbacks, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation.rtb;

public class SignalCallbacks {
    public void onFailure(com.google.android.gms.ads.AdError p0) {
    }

    public void onSuccess(java.lang.String p0) {
    }

    public void d(java.lang.String p0) {
    }

    public void e(com.google.android.gms.ads.AdError p0) {
    }
}
