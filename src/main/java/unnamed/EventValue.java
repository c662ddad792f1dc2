package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One output edge of a camera surface processor: which use cases it feeds ({@link #targets}, a
 * bit mask) and the resources released when it is disposed.
 */
public final class EventValue {
    public final int targets;
    private final List<Runnable> onDispose = new ArrayList<>();
    private boolean disposed;

    public EventValue(int targets) {
        this.targets = targets;
    }

    public synchronized void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (Runnable release : onDispose) {
            release.run();
        }
        onDispose.clear();
    }
}
