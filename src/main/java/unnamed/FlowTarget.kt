package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where a flow's values go. */
typealias FlowTarget = FlowCollector<Any?>
