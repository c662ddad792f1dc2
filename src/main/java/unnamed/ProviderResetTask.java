package unnamed;

/** Unbinds every use case of a camera provider; must run on the main thread (kind 7). */
public final class ProviderResetTask implements Runnable {
    public final CameraProviderState provider;
    public final byte kind;

    public ProviderResetTask(CameraProviderState provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (provider.lock) {
            provider.useCaseSet.clear();
        }
    }
}
