package unnamed;

/** An item that can be kept in a list only while it is attached to its owner. */
public interface TrackedItem {
    boolean isAttached();
}
