package unnamed;

/** Whether the current gesture was handled: 2 handled, 3 not handled, 1 before a gesture starts. */
public final class TouchState {
    public int state = 1;
}
