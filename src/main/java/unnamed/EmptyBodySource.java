package unnamed;

/** The body of a response that has none. */
public final class EmptyBodySource implements BodySource {
    public static final EmptyBodySource INSTANCE = new EmptyBodySource();

    private EmptyBodySource() {
    }
}
