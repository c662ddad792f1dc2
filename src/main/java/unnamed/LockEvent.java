package unnamed;

/**
 * Posted on the event bus about the lock screens. type 2: a lock dialog of the app (new-app
 * offer) is in front, so the lock screen stops its ad timer. removed: the lock service took its
 * overlay lock away; immediate: it did so at once.
 */
public final class LockEvent {
    public int type;
    public boolean removed;
    public boolean immediate;
}
