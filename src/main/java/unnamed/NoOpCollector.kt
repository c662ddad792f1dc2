package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value: collecting with it only runs the flow. */
class NoOpCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCollector()
    }
}
