package unnamed;

import kotlin.coroutines.Continuation;

/** The handler of the response-validation plugin: whether a non-success status fails the call. */
public final class b33 {
    public final Object expectSuccess;
    public final Continuation continuation;

    public b33(Object expectSuccess, Continuation continuation) {
        this.expectSuccess = expectSuccess;
        this.continuation = continuation;
    }
}
