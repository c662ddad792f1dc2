package unnamed

import coil.Coil
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches and decodes the image of a request at the resolved size with the Coil library's loader,
 * without drawing it: the app's loader gives the result to the request's target itself.
 */
class RequestExecution(
    @JvmField val request: ImageRequestHandle,
    @JvmField val loader: RealImageLoader,
    @JvmField val size: Size,
    @JvmField val listener: RequestEvents,
    first: Any?,
    second: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> LoadResult {
    override suspend fun invoke(scope: CoroutineScope): LoadResult {
        val plain = request.newBuilder().size(size).target(null).build()
        return when (val result = Coil.imageLoader(request.context).execute(plain)) {
            is SuccessResult -> LoadedResult(result.drawable)
            is ErrorResult -> FailedResult(result.drawable, result.throwable)
        }
    }
}
