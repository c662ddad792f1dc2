package unnamed;

/** Posted by the lock service when its running mode changes; mode 1 and 2 are the started modes. */
public final class StateEvent {
    public final int mode;

    public StateEvent(int mode) {
        this.mode = mode;
    }
}
