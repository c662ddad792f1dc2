package unnamed;

/**
 * Supplies a value on request.
 */
public interface ValueProvider {
    Object get();
}
