package unnamed;

/** Limits of the event store: how many events one upload takes at most, and how many bytes it keeps. */
public final class RetryTarget {
    /** The store's usual limits: 10 MiB of events, 200 events per upload. */
    public static final RetryTarget DEFAULT = new RetryTarget(10485760L, 200);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;

    public RetryTarget(long maxStorageSizeInBytes, int loadBatchSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
