package unnamed;

public interface ContextElementSet {
    KeyHolder get(ContextKey key);

    Object fold(Object initial, SuspendFunction2 operation);

    ContextElementSet minusKey(ContextKey key);

    ContextElementSet plus(ContextElementSet context);
}
