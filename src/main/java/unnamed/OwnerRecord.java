package unnamed;

/** Who holds a lock: the owning record and the thread it runs on. */
public final class OwnerRecord {
    public volatile OwnerRecord owner;
    public volatile Thread ownerThread;
}
