package unnamed

/**
 * A piece of the Moloco ad renderer: handles each state of renderer while its jobs run. Not written:
 * only SuspendBlock kind 24 runs it, and SuspendBlock is built only with kind 10
 * (RequestTimeoutInterceptor); the Moloco SDK is a stand-in and no Moloco ad loads. Running it throws.
 */
class RendererStateBlock(
    @JvmField val jobs: List<*>?,
    @JvmField val renderer: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        RendererStateBlock(jobs, renderer, completion, kind)

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as CoroutineContinuation?) as RendererStateBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("RendererStateBlock kind $kind is not written")
    }
}
