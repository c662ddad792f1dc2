package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the vault's folders on a background thread for the vault home. The albums are reported
 * to MultiActionHandler.onDataLoaded, which posts them to handler (message 291, then 293) and
 * clears running. isRestore is set when the home had no folders yet: then every step of the
 * load is shown, and a default folder is made for an empty vault.
 */
public final class LoadDataTask implements Runnable {
    public final boolean isRestore;
    public final MessageRouter handler;
    public final AtomicBoolean running;

    public LoadDataTask(boolean isRestore, MessageRouter handler, AtomicBoolean running) {
        this.isRestore = isRestore;
        this.handler = handler;
        this.running = running;
    }

    @Override
    public void run() {
        PreviewDialogs.loadPrivateAlbums(new MultiActionHandler(this, (byte) 0));
    }
}
