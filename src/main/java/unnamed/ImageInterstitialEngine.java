package unnamed;

/** Shows a myTarget interstitial whose banner is a single image. */
public final class ImageInterstitialEngine extends InterstitialEngineBase {
    public ImageInterstitialEngine(EngineContext engineContext, AdCallbacks callbacks, ImageBanner banner) {
        super(engineContext, callbacks, banner);
    }
}
