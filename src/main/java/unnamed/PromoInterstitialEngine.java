package unnamed;

/**
 * Shows a myTarget promo interstitial (image, video or HTML): besides the base engine it keeps the
 * view it shows in, the measurement session of that view and the progress statistics still to
 * send while a video plays.
 */
public final class PromoInterstitialEngine extends InterstitialEngineBase {
    public final MultiAdHolder progressStats;
    public ViewabilitySession viewabilitySession;
    public InterstitialView interstitialView;

    public PromoInterstitialEngine(EngineContext engineContext, AdCallbacks callbacks, PromoBanner banner, MultiAdHolder progressStats) {
        super(engineContext, callbacks, banner);
        this.progressStats = progressStats;
    }

    public InterstitialView getInterstitialView() {
        return interstitialView;
    }

    /** The ad came on screen. */
    public void handleDisplay() {
        shown = true;
        callbacks.onAdImpression();
    }
}
