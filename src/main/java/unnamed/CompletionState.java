package unnamed;

/** A continuation that completed: its result, and the handler to run if it is cancelled afterwards (null for none). */
public final class CompletionState {
    public final Object result;
    public final Object handler;

    public CompletionState(Object result, Object handler) {
        this.result = result;
        this.handler = handler;
    }
}
