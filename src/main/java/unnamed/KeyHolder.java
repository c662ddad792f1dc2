package unnamed;

/**
 * Element of a context set that exposes its ContextKey.
 */
public interface KeyHolder extends ContextElementSet {
    ContextKey getKey();
}
