package unnamed;

/** What the cache index remembers about one cached file: its length and when it was last used. */
public final class FileMetadata {
    public final long length;
    public final long lastTouchTimestamp;

    public FileMetadata(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
