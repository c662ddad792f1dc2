package unnamed;

/** The key of an event that names none. */
public final class EventKeys {
    public static final int DEFAULT_KEY = 0;

    private EventKeys() {
    }
}
