package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values it collects on, told apart by kind. Kind 1: to target (a ValueConsumer); kind 3:
 * to target (a ConstraintListener) as the constraints state of the work spec in extra.
 */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val extra: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as ValueConsumer).invoke(value)
            3 -> (target as ConstraintListener).onConstraintsStateChanged(extra as WorkSpecHandle?, value)
            else -> throw IllegalStateException("ForwardingCollector has no kind $kind")
        }
    }
}
