package unnamed;

/** Runs once the error stats of an interstitial's banner were sent: the ad hears that it failed. */
public final class ErrorStatCallback implements Runnable {
    public final InterstitialEngineBase engine;
    public final Banner banner;
    public final byte kind;

    public ErrorStatCallback(InterstitialEngineBase engine, Banner banner, byte kind) {
        this.engine = engine;
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.engine.callbacks.onAdFailed();
    }
}
