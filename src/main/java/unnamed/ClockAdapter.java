package unnamed;

/** Presents a player clock where a mapped value is expected. */
public final class ClockAdapter {
    public final Clock2 clock;

    public ClockAdapter(Clock2 clock) {
        this.clock = clock;
    }
}
