package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A frame clock that wakes all waiting callbacks on each frame it is sent; callbacks is guarded by lock. */
public final class FrameManager {
    public final Object lock = new Object();
    public final List callbacks = new ArrayList();

    /** Whether some callback waits for the next frame. */
    public boolean hasAwaiters() {
        synchronized (lock) {
            return !callbacks.isEmpty();
        }
    }

    /** Runs every waiting callback with the frame time and forgets them. */
    public void sendFrame(long frameTimeNanos) {
        List pending;
        synchronized (lock) {
            pending = new ArrayList(callbacks);
            callbacks.clear();
        }
        for (Object callback : pending) {
            ((FrameCallbackEntry) callback).doFrame(frameTimeNanos);
        }
    }
}
