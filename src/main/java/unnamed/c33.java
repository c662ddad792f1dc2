package unnamed;

import kotlin.coroutines.Continuation;

/** A handler of the response-validation plugin that passes failures to its exception handlers; kind tells which of its two hooks it is for. */
public final class c33 {
    public final java.util.List handlers;
    public final Continuation continuation;

    public final byte kind;

    public c33(java.util.List handlers, Continuation continuation, byte kind) {
        this.kind = kind;
        this.handlers = handlers;
        this.continuation = continuation;
    }
}
