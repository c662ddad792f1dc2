package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ensureActive

/**
 * A coroutine body on target, told apart by kind. Kind 2: the loop of a store's actor
 * (SingleProcessStore.Actor), handing each queued message to consumeMessage until none remain.
 * It has no other kind.
 */
class LaunchBlock(
    @JvmField val target: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        LaunchBlock(target, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as CoroutineContinuation?) as LaunchBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        if (started) {
            return Unit
        }
        if (kind != 2) {
            throw IllegalStateException("LaunchBlock has no kind $kind")
        }
        started = true
        val actor = target as SingleProcessStore.Actor
        val remaining = actor.remaining.counter as AtomicInteger
        return Coroutines.callSuspend(this) {
            do {
                actor.scope.ensureActive()
                actor.consumeMessage(actor.queue.receive())
            } while (remaining.decrementAndGet() != 0)
        }
    }
}
