package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow body, told apart by kind. Kind 7: emits every constraint state of controller. */
class TrackBlock(
    @JvmField val controller: ConstraintController,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var started = false

    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val block = TrackBlock(controller, completion, kind)
        block.collector = value
        return block
    }

    override fun invoke(collector: Any?, continuation: Any?): Any? =
        (create(collector, continuation as CoroutineContinuation?) as TrackBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        if (started) {
            return Unit
        }
        if (kind != 7) {
            throw IllegalStateException("TrackBlock has no kind $kind")
        }
        started = true
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        return Coroutines.callSuspend(this) { target.emitAll(controller.states) }
    }
}
