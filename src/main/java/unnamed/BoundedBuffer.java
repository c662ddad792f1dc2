package unnamed;

/** A fixed-capacity buffer of items and how many of them are filled; guarded by this buffer. */
public final class BoundedBuffer {
    public final Object[] items;
    public int count;

    public BoundedBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
