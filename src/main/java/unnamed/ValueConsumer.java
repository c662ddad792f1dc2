package unnamed;

/** Takes a value and acts on it. */
public interface ValueConsumer {
    void invoke(Object value);
}
