package unnamed;

/**
 * Callbacks of a promo interstitial, told apart by kind, run after the stats they wait for were
 * sent. Kind 1 runs when the banner became viewable: the ad counts an impression. Kind 2 runs
 * after the progress stats of its video went out; nothing follows them.
 */
public final class PromoEngineCallback implements Runnable {
    public final PromoInterstitialEngine engine;
    public final byte kind;

    public PromoEngineCallback(PromoInterstitialEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.engine.callbacks.onAdImpression();
        }
    }
}
