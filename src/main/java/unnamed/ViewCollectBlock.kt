package unnamed

import android.view.View

/**
 * A piece of the Moloco ad renderer: handles the values of a flow about view for target, in the
 * producer scope. Not written: only SuspendBlock kind 26 runs it, and SuspendBlock is built only with
 * kind 10 (RequestTimeoutInterceptor); the Moloco SDK is a stand-in and no Moloco ad loads. Running
 * it throws.
 */
class ViewCollectBlock(
    @JvmField val view: View?,
    @JvmField val scope: ProducerScopeRef?,
    @JvmField val target: Any?,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ViewCollectBlock(view, scope, target, completion)

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as CoroutineContinuation?) as ViewCollectBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("ViewCollectBlock is not written")
    }
}
