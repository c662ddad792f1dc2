package unnamed;

/** Callback that a myTarget interstitial ad gives the engine chosen for it. */
public final class InterstitialHolder {
    public final InterstitialAd2 ad;
    public boolean showFailed;

    public InterstitialHolder(InterstitialAd2 ad) {
        this.ad = ad;
    }

    /** The engine could not put the ad on screen. */
    public void onShowFailed() {
        showFailed = true;
        CommonUtils.logDebug(null, "InterstitialAd: the ad could not be shown");
    }
}
