package unnamed;

/**
 * Element of a context set that exposes its ElementKey.
 */
public interface KeyHolder extends ContextElementSet {
    ElementKey getKey();
}
