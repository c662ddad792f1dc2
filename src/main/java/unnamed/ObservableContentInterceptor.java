package unnamed;

import kotlin.coroutines.Continuation;

/** The interceptor a plugin registers on the ObservableContent phase: the plugin's block and the continuation it runs in. */
public final class ObservableContentInterceptor {
    public final InterceptorBlock block;
    public final Continuation continuation;
    public final byte kind;

    public ObservableContentInterceptor(InterceptorBlock block, Continuation continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
