package unnamed;

import java.lang.ref.WeakReference;

/** Whether the device is online, kept for an image loader while it is alive. */
public final class NetworkMonitorState {
    public final WeakReference<Object> reference;
    public volatile boolean connected;

    public NetworkMonitorState(Object imageLoader, boolean connected) {
        this.reference = new WeakReference<>(imageLoader);
        this.connected = connected;
    }
}
