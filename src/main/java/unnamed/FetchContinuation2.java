/*
 * Suspension state for FetchKt.fetch, keeping its four saved locals, the value it resumes with and
 * its state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public FetchInput L$0;
    public FetchContext L$1;
    public FetchChannel L$2;
    public FetchSession L$3;
    public Object result;
    public int label;

    public FetchContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, and fetch is re-entered with null
        // arguments so it restores its state from this object.
        this.label |= Integer.MIN_VALUE;
        return FetchKt.fetch(null, null, null, this);
    }
}
