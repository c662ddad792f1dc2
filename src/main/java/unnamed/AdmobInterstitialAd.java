package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An AdMob interstitial request: TaskRunnable3 (kind 1) loads it once the AdMob SDK has started
 * and InterstitialLoadCallback keeps the ad that loaded. {@link #requestFlag} records whether the
 * request was sent muted.
 */
public final class AdmobInterstitialAd {
    public final Object lock = new Object();
    public TypedHolder config;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public boolean requestFlag;
    public InterstitialAd ad;
}
