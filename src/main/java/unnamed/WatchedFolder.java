package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A folder whose item changes are gathered for its scheduler: the keys of items added and removed
 * wait in addedKeys and removedKeys (guarded by the sets themselves) until the scheduler takes
 * them. lastAdded tells whether the last change added items, removalCount counts removals since
 * the last addition, and requestedCount and handledCount count the loads asked for and done.
 */
public final class WatchedFolder {
    public final FolderScheduler scheduler;
    public final Set<Object> addedKeys = new HashSet<>();
    public final Set<Object> removedKeys = new HashSet<>();
    public final AtomicInteger removalCount = new AtomicInteger();
    public volatile boolean lastAdded;
    public volatile int requestedCount;
    public volatile int handledCount;
    public ProgressListener progressListener;

    public WatchedFolder(FolderScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
