package unnamed;

import kotlin.coroutines.Continuation;

/** The handler of the plain-text plugin that reads a text response, with the fallback charset. */
public final class e53 {
    public final java.nio.charset.Charset responseCharsetFallback;
    public final Continuation continuation;

    public e53(java.nio.charset.Charset responseCharsetFallback, Continuation continuation) {
        this.responseCharsetFallback = responseCharsetFallback;
        this.continuation = continuation;
    }
}
