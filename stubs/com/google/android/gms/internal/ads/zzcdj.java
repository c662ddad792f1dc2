// Stand-in for com.google.android.gms.internal.ads.zzcdj, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcdj {
    public zzcdj() {
    }

    public zzcdj(android.content.Context p0, java.lang.String p1) {
    }

    public void h(com.google.android.gms.ads.internal.client.zzeh p0, com.google.android.gms.ads.rewarded.RewardedAdLoadCallback p1) {
    }
}
