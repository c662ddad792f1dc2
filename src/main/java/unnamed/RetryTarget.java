package unnamed;

/** Limits of the event store: how many events one upload takes at most, and how many bytes it keeps. */
public final class RetryTarget {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;

    public RetryTarget(long maxStorageSizeInBytes, int loadBatchSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
