package unnamed;

/** A store sized for a fixed number of entries, given when it is made. */
public final class hy4 {
    public final int capacity;

    public hy4(int capacity) {
        this.capacity = capacity;
    }
}
