package unnamed;

/** Takes a snapshot of its current state. */
public interface SnapshotSource {
    Object snapshot();
}
