package unnamed;

/** The job of one engine request; it completes normally or with the given result (a failure). */
public interface RequestJob extends CachedEntry {
    boolean completeWith(Object result);
}
