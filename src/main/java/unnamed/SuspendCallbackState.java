/*
 * Saved state for a suspend call into SuspendWorker.execute. The saved fields keep execute's
 * locals across a suspension point, and stateFlags carries its resume label. Setting the sign bit
 * of stateFlags lets execute tell a resumption from a fresh call, which is why execute is
 * re-entered with null arguments and reads its values from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackState extends ContinuationImpl {
    public int stateFlags;
    public SuspendWorker savedWorker;
    public Object savedKey;
    public ExecutionScope savedScope;
    public ImageRequestConfig savedConfig;
    public Object savedValue;
    public FetchOptions savedOptions;
    public FetchStage savedStage;
    public int savedIndex;
    public Object result;
    public final SuspendWorker owner;

    public SuspendCallbackState(SuspendWorker worker, ContinuationImpl completion) {
        super(completion);
        this.owner = worker;
    }

    // Marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, null, this);
    }
}
