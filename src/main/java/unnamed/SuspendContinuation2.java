/*
 * Holds the state of the suspending AdNetworkBridge.computeFileSizes across suspension points. The
 * public fields keep its locals, and label records where it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Map entries;
    public long startTime;
    public List items;
    public int offset;
    public ArrayList list;
    public int count;
    public Map valueMap;
    public ValueEmitter state;
    public Map indexMap;
    public Object result;
    public int label;
    public final AdNetworkBridge owner;

    public SuspendContinuation2(AdNetworkBridge layoutInspector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = layoutInspector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label follows the usual Kotlin coroutine pattern, which lets
        // computeFileSizes recognise and reuse this continuation instead of creating a new one.
        label |= Integer.MIN_VALUE;
        // The arguments are null because a resumed call restores its values from the fields above.
        return owner.computeFileSizes(null, null, null, null, this);
    }
}
