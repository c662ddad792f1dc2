package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/** An Ad Manager banner request: its view, its ad unit and the listener BannerAdListener2 reports to. */
public final class AdManagerBannerHolder {
    public AdManagerAdView adView;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
}
