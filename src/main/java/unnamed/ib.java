package unnamed;

import kotlin.coroutines.Continuation;

/** A client plugin handler built with one value (the response validators for kind 4, the plugin builder for kind 6). */
public final class ib {
    public final Object value;
    public final Continuation continuation;

    public final byte kind;

    public ib(Object value, Continuation continuation, byte kind) {
        this.kind = kind;
        this.value = value;
        this.continuation = continuation;
    }
}
