package unnamed;

import kotlin.coroutines.Continuation;

/** An engine hook handler that works on the engine configuration it was registered by. */
public final class sq1 {
    public final j33 configuration;
    public final Continuation continuation;

    public sq1(j33 configuration, Continuation continuation) {
        this.configuration = configuration;
        this.continuation = continuation;
    }
}
