package unnamed

/** Runs request on executor (request type: kind) in the coroutine it is started in; its result is the load result. */
class ExecuteBlock(
    @JvmField val executor: ImageExecutor?,
    @JvmField val request: ImageRequestHandle,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ExecuteBlock(executor, request, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as CoroutineContinuation?) as ExecuteBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        if (started) {
            return result
        }
        started = true
        val loader = executor!!
        return Coroutines.callSuspend(this) { loader.execute(request, kind) }
    }
}
