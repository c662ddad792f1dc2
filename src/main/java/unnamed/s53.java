package unnamed;

import kotlin.coroutines.Continuation;

/** A client plugin handler that works on its plugin builder. */
public final class s53 {
    public final uv0 plugin;
    public final Continuation continuation;

    public final byte kind;

    public s53(uv0 plugin, Continuation continuation, byte kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.continuation = continuation;
    }
}
