package unnamed;

/** Returns to its starting state. */
public interface Resettable {
    void reset();
}
