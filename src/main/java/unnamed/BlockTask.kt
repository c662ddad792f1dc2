package unnamed

import kotlin.coroutines.Continuation

/**
 * A dispatched task that runs the coroutine body [block] to completion on the thread that runs it,
 * with the blocking scope as the body's receiver. [completion] is the continuation the task was
 * created with (kept, not resumed); [kind] tells which posted body it is.
 */
class BlockTask(
    @JvmField val block: CoroutineLambda,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Runnable {
    override fun run() {
        BlockingRunner.runBlocking(null) { scope, continuation ->
            (block.create(scope, continuation as Continuation<*>) as CoroutineLambda).invokeSuspend(Unit)
        }
    }
}
