/*
 * Flow stage that wraps an upstream Flow3. Collecting it collects the upstream with a
 * ChainedCollector around the downstream emitter, and the collector's mode byte is chosen from
 * kind. When the upstream suspends, the suspension marker is passed back up so the continuation
 * resumes later. Otherwise the call completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
public final class FlowCollectorAdapter implements Flow3 {
    public final byte kind;
    public final Flow3 upstream;

    public FlowCollectorAdapter(Flow3 upstream, byte kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueEmitter valueEmitter, Continuation continuation2) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        Continuation continuation = continuation2;
        Object coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        Flow3 flow3 = this.upstream;
        ValueEmitter emitter = valueEmitter;
        Object result;
        // kind maps to the collector mode as 0 to 0 and 1 to 4; any other value, for example 2,
        // gives 5.
        switch (kind) {
            case 0:
                result = flow3.collect(new ChainedCollector(emitter, (byte) 0), continuation);
                // Returning the marker unchanged follows the coroutine protocol: the caller must
                // stop and wait for the continuation.
                if (result == coroutineSuspended) {
                    return result;
                }
                break;
            case 1:
                result = flow3.collect(new ChainedCollector(emitter, (byte) 4), continuation);
                if (result == coroutineSuspended) {
                    return result;
                }
                break;
            default:
                result = flow3.collect(new ChainedCollector(emitter, (byte) 5), continuation);
                if (result == coroutineSuspended) {
                    return result;
                }
        }

        // The upstream's completed result is discarded, and Unit is returned in its place.
        return unit;
    }
}
