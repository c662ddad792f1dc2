package unnamed;

/** The element of a context that intercepts the continuations run in it; kept outermost when contexts are combined. */
public interface ContextInterceptor extends KeyHolder {
}
