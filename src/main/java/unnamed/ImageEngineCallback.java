package unnamed;

/**
 * Callbacks of an image interstitial, told apart by kind. Kind 1 runs when the banner became viewable: the ad
 * counts an impression. Kind 0 runs once the close stats of the banner were sent: the engine is no longer
 * shown.
 */
public final class ImageEngineCallback implements Runnable {
    public final ImageInterstitialEngine engine;
    public final byte kind;

    public ImageEngineCallback(ImageInterstitialEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.engine.callbacks.onAdImpression();
        } else {
            this.engine.shown = false;
        }
    }
}
