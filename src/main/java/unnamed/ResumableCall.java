/*
 * Continuation frame for SuspendSource.load. Its fields keep load's values across suspension, and
 * invokeSuspend stores the resumed result and calls load again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class ResumableCall extends ContinuationImpl {
    public ValueCollector collector;
    public SuspendSource flow;
    public LinkedHashMap savedValues;
    public String key;
    public Object result;
    public int labelBits;
    public final SuspendSource delegate;

    public ResumableCall(SuspendSource delegate, d30 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as being resumed rather than newly created when it
        // is passed back into load.
        this.labelBits |= Integer.MIN_VALUE;
        return delegate.load(null, this);
    }
}
