package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Joins the parts of a junk scan step into one flow. Built with a flow, a transform and kind 2, it
 * is the flow of transform(value) for each value of the flow (the transforms of the scan make one
 * flow per value, which FlowBuilder.withConcurrency then collects). Built with a producer and a
 * flow, it runs the producer (which fills the channel that the flow reads) beside collecting the
 * flow.
 */
class MergedFlow private constructor(
    private val first: Any,
    private val second: Any,
    private val kind: Byte
) : Flow3 {

    constructor(flow: Flow3, transform: suspend (Any?) -> Any?, kind: Byte) : this(flow, transform as Any, kind)

    /** producer is a coroutine body with a CoroutineScope receiver (a SuspendTask3). */
    constructor(producer: Any, flow: Flow3) : this(producer, flow, PRODUCER)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueEmitter) {
        if (kind == PRODUCER) {
            val producer = first as suspend CoroutineScope.() -> Any?
            coroutineScope {
                launch { producer() }
                (second as Flow3).collect(collector)
            }
            return
        }
        val transform = second as suspend (Any?) -> Any?
        (first as Flow3).collect(object : ValueEmitter {
            override suspend fun emit(value: Any?): Any? {
                collector.emit(transform(value))
                return Unit
            }
        })
    }

    private companion object {
        const val PRODUCER: Byte = -1
    }
}
