package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The listeners told when a task completes; the set is read and replaced under lock. */
public final class SyncListenerSet {
    public final Object lock = new Object();
    public Set listeners = new LinkedHashSet();
}
