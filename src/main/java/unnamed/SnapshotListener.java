package unnamed;

/** Receives a snapshot. */
public interface SnapshotListener {
    void onSnapshot(Object snapshot);
}
