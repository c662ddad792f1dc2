package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A request to a store's actor: apply transform to the state seen as lastState, in callerContext,
 * and complete ack with the new state.
 */
class UpdateMessage(
    @JvmField val transform: BinaryFunction?,
    @JvmField val ack: CompletableResult,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext
)
