package unnamed;

/** Receives each new value of an observed event or result. */
public interface ValueObserver {
    void accept(Object value);
}
