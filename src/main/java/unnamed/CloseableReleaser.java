/*
 * Releases one resource, in one of two ways chosen by the constructor used. The two-argument form
 * keeps only its second argument and closes it directly. The one-argument form lowers a shared
 * open count under the resource's lock and closes the resource once a close was requested and the
 * count reaches zero. It then passes the completer to any close listener.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableReleaser implements Releaser {
    public final byte kind;
    public final Object resource;

    public CloseableReleaser(oa3 original, oa3 image) {
        this.kind = 0;
        this.resource = image;
    }

    public CloseableReleaser(RefCountedCloseable closeableResource) {
        this.kind = (byte) 1;
        this.resource = closeableResource;
    }

    @Override
    public final void release(CompleterFutureHolder completer) throws Exception {
        CloseListener listener;
        byte action = this.kind;
        Object target = this.resource;
        switch (action) {
            case 0:
                AutoCloseable closeable = (oa3) target;
                closeable.close();
                return;
            default:
                RefCountedCloseable closeableResource = (RefCountedCloseable) target;
                // closes once a close was requested and nothing is left open
                synchronized (closeableResource.lock) {
                    // Example: an openCount of 2 drops to 1 and nothing closes; an openCount of 1
                    // with a close requested drops to 0 and closes.
                    int openCount = closeableResource.openCount - 1;
                    closeableResource.openCount = openCount;
                    if (closeableResource.closeRequested && openCount == 0) {
                        closeableResource.close();
                    }
                    // The listener is read inside the lock but called after leaving it, so the
                    // callback never runs while the lock is held.
                    listener = (CloseListener) closeableResource.closeListener;
                }
                if (listener != null) {
                    listener.onClosed(completer);
                    return;
                }
                return;
        }
    }
}
