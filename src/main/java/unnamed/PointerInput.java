package unnamed;

/**
 * One pointer's change in a touch event: where it is (x and y packed into a long), whether it is
 * down now ({@link #visible}) and was down before ({@link #closed}), its tool type, and whether a
 * handler already used the change.
 */
public final class PointerInput {
    public final long position;
    public final boolean visible;
    public final boolean closed;
    /** Tool type: 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;
    /** Set once a handler used the change. */
    public boolean consumed;

    public PointerInput(long position, boolean visible, boolean closed, int type) {
        this.position = position;
        this.visible = visible;
        this.closed = closed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
