package unnamed;

/** Receives named events with a value. */
public interface EventSink {
    void dispatchEvent(String name, String value);
}
