package unnamed;

/** Who holds a lock: the owning record and the thread it runs on. */
public final class OwnerRecord {
    /** Takes the place of a future's record once it is done. */
    public static final OwnerRecord TOMBSTONE = new OwnerRecord();

    public volatile OwnerRecord owner;
    public volatile Thread ownerThread;
}
