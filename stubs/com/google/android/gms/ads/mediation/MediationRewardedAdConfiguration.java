// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration {
    public android.os.BaseBundle b;
    public java.lang.String a;
    public java.lang.String g;
}
