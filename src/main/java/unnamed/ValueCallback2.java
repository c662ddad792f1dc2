package unnamed;

/**
 * Single-method callback that accepts one value of any type.
 */
public interface ValueCallback2 {
    void accept(Object value);
}
