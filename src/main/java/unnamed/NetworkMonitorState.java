package unnamed;

import java.lang.ref.WeakReference;

/** Whether the device is online, kept for an image loader while it is alive. */
public final class NetworkMonitorState {
    public final WeakReference<Object> reference;
    public volatile boolean connected;
    /** The network watcher that reports to this state. */
    public MultiTypeHolder observer;
    private boolean shutdown;

    public NetworkMonitorState(Object imageLoader, boolean connected) {
        this.reference = new WeakReference<>(imageLoader);
        this.connected = connected;
    }

    /** The image loader is gone: the network watcher reporting to this state stops (once). */
    public void notifyChanged() {
        if (shutdown) {
            return;
        }
        shutdown = true;
        if (observer != null) {
            observer.shutdown();
        }
    }
}
