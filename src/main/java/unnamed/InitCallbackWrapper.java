package unnamed;

/** Tells an AdmobInitCallback how long the AdMob start took (from startTime) and whether it succeeded. */
public final class InitCallbackWrapper implements AdMobInitializer.Listener {
    public final long startTime;
    public final AdmobInitCallback callback;
    public final byte kind;

    public InitCallbackWrapper(long startTime, AdmobInitCallback callback, byte kind) {
        this.startTime = startTime;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInitialized(boolean success) {
        callback.onInitResult(System.currentTimeMillis() - startTime, success);
    }
}
