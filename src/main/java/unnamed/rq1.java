package unnamed;

import kotlin.coroutines.Continuation;

/** An engine hook handler built with a count; kind tells which of its two hooks it is for. */
public final class rq1 {
    public final int retries;
    public final Continuation continuation;

    public final byte kind;

    public rq1(int retries, Continuation continuation, byte kind) {
        this.kind = kind;
        this.retries = retries;
        this.continuation = continuation;
    }
}
