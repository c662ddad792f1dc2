package unnamed;

/** The user pressing an element at a position (packed offset). */
public final class PressedInteraction implements UserInteraction {
    public final long pressPosition;

    public PressedInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
