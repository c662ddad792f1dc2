/*
 * Holds a shared default flow context built from an empty list, and a helper that chains a
 * value-transform step onto an existing task.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public abstract class FlowExtensions {
    public static final FlowContext defaultFlowContext = new FlowContext(EmptyList.INSTANCE, null);

    public static final ChainedTask transformFlow(ChainedTask chainedTask, Object obj, Function2 suspendFunction2) {
        // Both getClass calls act only as null checks, so a null task or function fails here
        // before anything is chained.
        chainedTask.getClass();
        suspendFunction2.getClass();
        return CommonUtils.chain(chainedTask, new ValueTransform(obj, suspendFunction2));
    }
}
