package unnamed;

import java.util.ArrayList;

/** A launch target: whether it is ready, and the callbacks queued on it. */
public final class ReferenceTarget {
    public boolean ready;
    public final ArrayList callbacks = new ArrayList();
}
