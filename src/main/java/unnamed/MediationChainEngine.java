package unnamed;

import java.util.ArrayList;

/**
 * Engine of a myTarget interstitial whose response holds banners of its own (no mediation): it
 * keeps the banners in the order of the response, for the ad to show the first.
 */
public final class MediationChainEngine {
    public final InterstitialAd2 ad;
    public final ArrayList banners;
    public final Object response;
    public final InterstitialHolder holder;
    public final InterstitialHolder listener;

    private MediationChainEngine(InterstitialAd2 ad, ArrayList banners, Object response, InterstitialHolder holder, InterstitialHolder listener) {
        this.ad = ad;
        this.banners = banners;
        this.response = response;
        this.holder = holder;
        this.listener = listener;
    }

    /** Returns null when the response holds no banner. */
    public static MediationChainEngine create(InterstitialAd2 ad, ArrayList banners, Object response, InterstitialHolder holder, InterstitialHolder listener) {
        if (banners == null || banners.isEmpty()) {
            return null;
        }
        return new MediationChainEngine(ad, banners, response, holder, listener);
    }
}
