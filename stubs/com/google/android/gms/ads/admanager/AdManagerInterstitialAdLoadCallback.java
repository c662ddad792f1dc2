// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback of the Google Mobile Ads SDK,
// which is not on the class path. a (failed to load) and b (loaded) carry the obfuscated names the app's files override.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
