package unnamed;

/** A snapshot in use; closing it releases it. */
public interface SnapshotHandle {
    void close();
}
