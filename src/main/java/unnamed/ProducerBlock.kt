package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel

/**
 * A flow body that produces work for a scan into channel (counter: the work pending), told apart
 * by kind. Not written: only SuspendBlock kind 11 runs it, and SuspendBlock is built only with kind
 * 10 (RequestTimeoutInterceptor). Running one throws.
 */
class ProducerBlock(
    @JvmField val appContext: Context?,
    @JvmField val counter: AtomicInteger?,
    @JvmField val channel: SendChannel<Any?>?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ProducerBlock(appContext, counter, channel, completion, kind)

    override fun invoke(collector: Any?, continuation: Any?): Any? =
        (create(collector, continuation as CoroutineContinuation?) as ProducerBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("ProducerBlock kind $kind is not written")
    }
}
