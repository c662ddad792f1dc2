// Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    default MediationAdCallbackT onSuccess(MediationAdT ad) {
        return null;
    }

    default void onFailure(com.google.android.gms.ads.AdError p0) {
    }
}
