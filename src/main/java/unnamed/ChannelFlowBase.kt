package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/**
 * A flow whose values are produced into a buffered channel (collectTo sends them) and taken from it by the
 * collector, so producer and collector run apart. capacity and onBufferOverflow size the buffer (-3: the
 * default buffer); the values are produced in the collector's coroutine context.
 */
abstract class ChannelFlowBase(
    @JvmField val context: ContextElementSet,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: OverflowMode
) : Flow3 {
    /** The same flow with another context, capacity or overflow handling. */
    abstract fun create(context: ContextElementSet, capacity: Int, onBufferOverflow: OverflowMode): ChannelFlowBase

    /** The upstream flow without this buffer, when there is one. */
    open fun getChannel(): Flow3? = null

    /** Sends every value of this flow to scope. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)

    open fun additionalToStringProps(): String? = null

    override suspend fun collect(collector: ValueEmitter) {
        val bufferCapacity = if (capacity == -3) Channel.BUFFERED else capacity
        channelFlow<Any?> { collectTo(this) }
            .buffer(bufferCapacity, BufferOverflow.valueOf(onBufferOverflow.name))
            .collect { value -> collector.emit(value) }
    }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        additionalToStringProps()?.let { props.add(it) }
        if (context !== EmptyContext.INSTANCE) props.add("context=$context")
        if (capacity != -3) props.add("capacity=$capacity")
        if (onBufferOverflow != OverflowMode.SUSPEND) props.add("onBufferOverflow=$onBufferOverflow")
        return javaClass.simpleName + props.joinToString(", ", "[", "]")
    }
}
