package unnamed;

import com.google.android.gms.internal.ads.zzbtd;

/** An Ad Manager interstitial request: its ad unit, the loaded ad and the placement it shows in. */
public final class InterstitialAdSlot {
    public String adUnitId = "";
    public zzbtd interstitialAd;
    public String placement;
    /** Hears the load results of this slot (AdManagerInterstitialLoadCallback). */
    public AdErrorReporter listener;
}
