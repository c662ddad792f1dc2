package unnamed;

/** Takes a value and acts on it. */
public interface ObjectCallback {
    void accept(Object value);
}
