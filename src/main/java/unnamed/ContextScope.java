/*
 * Wraps a resource that is released on close, according to a type tag. The ScopeRequest
 * constructor always throws, so only the snapshot form gets built. Closing that form closes its
 * SnapshotHandle.
 */
package unnamed;

import java.io.Closeable;
import java.util.logging.Level;

public final class ContextScope implements Closeable {
    /**
     * 1 marks a snapshot resource; 0 makes close a no-op.
     */
    public final byte type;
    public final Object resource;

    public ContextScope(ScopeRequest request) {
        throw new UnsupportedOperationException("context-storage internals");
    }

    public ContextScope(SnapshotHandle snapshot) {
        this.type = (byte) 1;
        this.resource = snapshot;
    }

    @Override
    public final void close() {
        switch (this.type) {
            // Type 0 holds nothing to release.
            case 0:
                break;
            default:
                ((SnapshotHandle) this.resource).close();
                return;
        }
    }
}
