/*
 * Continuation frame for ByteSerializerB.execute: on resume it stores the result, flags the label
 * and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.Callable;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Callable callable;
    public final ByteSerializerB owner;

    public SuspendRestartContinuation(ByteSerializerB byteSerializerB, ContinuationImpl continuation) {
        super(continuation);
        this.owner = byteSerializerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, null, this);
    }
}
