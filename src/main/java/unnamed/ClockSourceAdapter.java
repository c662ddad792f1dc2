package unnamed;

/** Presents a clock source where a mapped value is expected. */
public final class ClockSourceAdapter {
    public final ClockSource source;

    public ClockSourceAdapter(ClockSource source) {
        this.source = source;
    }
}
