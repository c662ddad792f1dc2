package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/** The context with no elements: folding gives the initial value and adding a context gives that context. */
public final class EmptyContext implements ContextElementSet, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public KeyHolder get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public ContextElementSet minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ContextElementSet plus(ContextElementSet context) {
        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
