package unnamed

import coil.Coil
import coil.intercept.Interceptor
import coil.request.ImageResult

/** The last interceptor of the app's image loader: runs the request at the chain's size with the Coil library's loader. */
class ExecutionInterceptor(
    @JvmField val loader: RealImageLoader,
    @JvmField val service: AdNetworkBridge
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request.newBuilder().size(chain.size).build()
        return Coil.imageLoader(request.context).execute(request)
    }
}
