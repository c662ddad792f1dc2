package unnamed;

/**
 * The key of a context element that is a subtype of the element named by baseKey (a dispatcher
 * among all dispatchers): looking up either key finds the element, and safeCast answers the
 * element as the subtype, or null when it is another kind.
 */
public final class SubtypeKey implements ContextKey {
    public final ContextKey baseKey;
    public final UnaryFunction safeCast;

    public SubtypeKey(ContextKey baseKey, UnaryFunction safeCast) {
        this.baseKey = baseKey instanceof SubtypeKey ? ((SubtypeKey) baseKey).baseKey : baseKey;
        this.safeCast = safeCast;
    }
}
