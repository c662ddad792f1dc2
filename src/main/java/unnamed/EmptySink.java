package unnamed;

/** The output of a track nobody reads: whatever is written to it is dropped. */
public final class EmptySink implements Sink {
    public static final EmptySink instance = new EmptySink();

    private EmptySink() {
    }
}
