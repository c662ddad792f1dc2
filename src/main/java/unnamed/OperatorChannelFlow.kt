/*
 * Base for channel flows that read one upstream flow. collectTo collects that flow and sends each
 * value into the producer scope, so values arrive downstream in upstream order through the buffer.
 * create forwards to copyWithContext, which subclasses implement to rebuild themselves with a new
 * context, capacity and overflow mode.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** A channel flow whose values are those of an upstream flow, passed through the buffer unchanged. */
abstract class OperatorChannelFlow(
    @JvmField val flow: Flow3,
    context: ContextElementSet,
    capacity: Int,
    onBufferOverflow: OverflowMode
) : ChannelFlowBase(context, capacity, onBufferOverflow) {
    abstract fun copyWithContext(context: ContextElementSet, capacity: Int, overflowMode: OverflowMode): ChannelFlowBase

    final override fun create(context: ContextElementSet, capacity: Int, onBufferOverflow: OverflowMode): ChannelFlowBase =
        copyWithContext(context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        flow.collect(object : ValueEmitter {
            override suspend fun emit(value: Any?): Any? {
                // send may suspend while the channel's buffer is full, which pauses collecting
                // from upstream.
                scope.send(value)
                return Unit
            }
        })
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
