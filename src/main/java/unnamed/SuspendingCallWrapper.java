/*
 * Continuation state for a suspending call on source. Each resume stores the result, sets the sign
 * bit of labelState and re-enters source.k with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendingCallWrapper extends ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.sync.Mutex continuation;
    public Object suspendResult;
    public int labelState;
    public final zzgdh source;

    public SuspendingCallWrapper(zzgdh source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the top bit marks this as a resumption, so the callee reuses this continuation
        // instead of creating a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.source.k(null, this);
    }
}
