package unnamed;

/** Keeps the last remote-config snapshot of one kind (active, fetched or defaults) in memory. */
public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot getSnapshot() {
        return snapshot;
    }

    public synchronized void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
