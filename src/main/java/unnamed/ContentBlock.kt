package unnamed

/**
 * A coroutine body of the Moloco ad renderer (showing a VAST ad's media with renderer, callbacks,
 * context and ad unit), told apart by kind. Not written: only SuspendBlock kinds 21 and 25 run it,
 * and SuspendBlock is built only with kind 10 (RequestTimeoutInterceptor); the Moloco SDK is a
 * stand-in and no Moloco ad loads. Running it throws.
 */
class ContentBlock(
    @JvmField val media: Any?,
    @JvmField val renderer: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val adContext: Any?,
    @JvmField val adUnitId: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ContentBlock(media, renderer, callbacks, adContext, adUnitId, completion, kind)

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as CoroutineContinuation?) as ContentBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("ContentBlock kind $kind is not written")
    }
}
