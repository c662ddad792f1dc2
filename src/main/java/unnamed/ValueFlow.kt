package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** A flow of values. */
typealias ValueFlow = Flow<Any?>

/** A flow that holds a current value; it never emits the same value twice in a row. */
typealias StateValueFlow = StateFlow<Any?>

/** Emits the values of [upstream], skipping each value equal to the one emitted before it. */
class WrappedValueFlow(@JvmField val upstream: ValueFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = NONE
        upstream.collect { value ->
            if (previous === NONE || previous != value) {
                previous = value
                collector.emit(value)
            }
        }
    }

    private object NONE
}
