package unnamed;

/**
 * Single-method callback that accepts one value of any type.
 */
public interface ValueCallback2 extends androidx.lifecycle.Observer {
    void accept(Object value);

    /** As a LiveData observer, each new value is accepted. */
    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
