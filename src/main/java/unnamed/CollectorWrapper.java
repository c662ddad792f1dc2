/*
 * Adapts a ChannelFlow to the Collector interface: collect wraps the downstream emitter in a
 * ChainedCollector and hands it to the channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class CollectorWrapper implements Collector {
    public final ChannelFlow channel;

    public CollectorWrapper(ChannelFlow volumeChannel) {
        this.channel = volumeChannel;
    }

    @Override
    public final Object collect(ValueEmitter valueEmitter, Continuation continuation) {
        Object coroutineSuspended;
        Object collect = this.channel.collect(new ChainedCollector(valueEmitter, (byte) 1), continuation);
        coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returning the suspension marker lets the caller suspend; any other result means
        // collection ended, and it is reported as Unit.
        return collect == coroutineSuspended ? collect : Unit.INSTANCE;
    }
}
