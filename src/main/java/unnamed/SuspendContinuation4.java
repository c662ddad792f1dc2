/*
 * Holds the local state of a suspended ConnectionManager call between resumptions. invokeSuspend
 * stores the result, sets the top bit of label, and re-enters resumeSuspended with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public ConnectionManager savedManager;
    public RequestHolder serverHolder;
    public String requestData;
    public String[] failedKeys;
    public int keyIndex;
    public int size;
    public int failureCount;
    public Object result;
    public final ConnectionManager manager;

    public SuspendContinuation4(ConnectionManager daemonValidator, ContinuationImpl continuation) {
        super(continuation);
        this.manager = daemonValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set top bit tells resumeSuspended that this continuation is being resumed rather
        // than freshly created.
        this.label |= 0x80000000;
        return this.manager.resumeSuspended(null, 0, this);
    }
}
