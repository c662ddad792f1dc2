package unnamed;

/**
 * An engine that shows a myTarget interstitial banner of its own: the banner, the callbacks of
 * the ad, and whether the ad is on screen.
 */
public abstract class InterstitialEngineBase {
    public final EngineContext engineContext;
    public final AdCallbacks callbacks;
    public Banner banner;
    public ViewabilityTracker viewabilityTracker;
    public boolean enabled = true;
    public boolean shown;
    public double volume = 1.0;

    protected InterstitialEngineBase(EngineContext engineContext, AdCallbacks callbacks, Banner banner) {
        this.engineContext = engineContext;
        this.callbacks = callbacks;
        this.banner = banner;
    }

    /** The view took the banner. */
    public void bind(Banner banner) {
        this.banner = banner;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /** Closes the ad: stops tracking it and tells the ad it closed. */
    public void dismiss() {
        shown = false;
        ViewabilityTracker tracker = viewabilityTracker;
        if (tracker != null) {
            tracker.stop();
            viewabilityTracker = null;
        }
        callbacks.onAdClosed();
    }
}
