package unnamed;

/** The key of the interceptor element of a coroutine context, which is kept outermost when contexts are joined. */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
