package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs an enqueued image request on the loader, as the request type kind. */
class EnqueueBlock(
    @JvmField val loader: RealImageLoader,
    @JvmField val request: ImageRequestHandle,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.execute(request, kind)
    }
}
