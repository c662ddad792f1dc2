package unnamed;

/** Makes a fresh snapshot object of the state it holds. */
public interface ValueFactory {
    Object createSnapshot();
}
