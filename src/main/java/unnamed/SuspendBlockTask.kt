package unnamed

/**
 * Runs [block] (a coroutine body taking a receiver and a continuation) as the body of a coroutine
 * started with a scope receiver: invoking it with the scope and the caller's continuation runs the
 * block with them. [kind] tells which posted body this is (9: a block run to completion on the
 * calling thread).
 */
class SuspendBlockTask(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation)
}
