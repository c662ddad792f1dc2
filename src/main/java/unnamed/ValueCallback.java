package unnamed;

/** Turns a value into the value that is handed on. */
public interface ValueCallback {
    Object apply(Object value);
}
