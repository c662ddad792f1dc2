/*
 * Builds an image-loading pipeline and runs requests through it. The constructor wires memory
 * callbacks and a bitmap-mode service into the AdNetworkBridge registry. It also registers
 * mappers, keyers, fetchers and a decoder, and adds an ExecutionInterceptor to the interceptor
 * list. enqueue hands a request to EnqueueBlock in the loader's scope. execute applies defaults,
 * waits on the lifecycle when asked, runs the chain on the request's interceptor dispatcher and
 * reports the outcome to the target.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import coil.target.GenericViewTarget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

class RealImageLoader(
    val context: Context,
    val defaults: DefaultsHolder,
    val memoryCacheLazy: LazyValue,
    diskCacheLazy: LazyValue,
    callFactoryLazy: LazyValue,
    components: LoaderComponents,
    options: LoaderOptions
) {
    /**
     * The SupervisorJob keeps one failed request from cancelling the others. The immediate main
     * dispatcher can run launched work at once when the caller is already on the main thread.
     * LoaderExceptionHandler receives failures that nothing else catches.
     */
    val scope = ScopeFactory.create(
        kotlinx.coroutines.SupervisorJob().plus(MainDispatcherHolder.dispatcher.immediate)
            .plus(LoaderExceptionHandler(this))
    )
    val registry: AdNetworkBridge
    val memoryCache: LazyValue = memoryCacheLazy

    val componentRegistry: LoaderComponents
    val interceptors: ArrayList<Any>

    init {
        val callbacks = MemoryCallbacks(this, context)
        val ij = AdNetworkBridge()
        ij.context = this
        ij.callback = callbacks
        // FixedBitmapMode gets false when AppUtils2.hardwareDisabled is set. API 26 and 27 use
        // HardwareBitmapLimiter, and every other level gets FixedBitmapMode(true).
        val bitmapService: BitmapModeService = if (AppUtils2.hardwareDisabled) {
            FixedBitmapMode(false)
        } else {
            val i = Build.VERSION.SDK_INT
            if (i == 26 || i == 27) HardwareBitmapLimiter() else FixedBitmapMode(true)
        }
        ij.holder = bitmapService
        this.registry = ij
        val bw = LocalBroadcaster(components)
        // Several mappers and fetchers target Uri, and each is added in call order, so reordering
        // these lines changes the order in which the registries hold them.
        bw.addMapper(Encoder2(2), WebUrl::class.java)
        bw.addMapper(Encoder2(5), String::class.java)
        bw.addMapper(Encoder2(1), Uri::class.java)
        bw.addMapper(Encoder2(4), Uri::class.java)
        bw.addMapper(Encoder2(3), Integer::class.java)
        bw.addMapper(Encoder2(0), ByteArray::class.java)
        val keyers = bw.keyers
        keyers.add(TypedPair(Keyer(1), Uri::class.java))
        keyers.add(TypedPair(Keyer(0), File::class.java))
        bw.addFetcher(NetworkFetcherFactory(callFactoryLazy, diskCacheLazy), Uri::class.java)
        bw.addFetcher(ResourceFetcherFactory(5), File::class.java)
        bw.addFetcher(ResourceFetcherFactory(0), Uri::class.java)
        bw.addFetcher(ResourceFetcherFactory(3), Uri::class.java)
        bw.addFetcher(ResourceFetcherFactory(6), Uri::class.java)
        bw.addFetcher(ResourceFetcherFactory(4), Drawable::class.java)
        bw.addFetcher(ResourceFetcherFactory(1), Bitmap::class.java)
        bw.addFetcher(ResourceFetcherFactory(2), ByteBuffer::class.java)
        val decoders = bw.decoders
        decoders.add(BitmapDecoderFactory())
        val list = ListCopies.copyOf(bw.interceptors)
        val componentRegistry = LoaderComponents(
            list,
            ListCopies.copyOf(bw.mappers),
            ListCopies.copyOf(keyers),
            ListCopies.copyOf(bw.fetchers),
            ListCopies.copyOf(decoders)
        )
        this.componentRegistry = componentRegistry
        // The loader's interceptor list is the registered interceptors plus an
        // ExecutionInterceptor bound to this loader and its registry.
        this.interceptors = ListOps.plusElement(list, ExecutionInterceptor(this, registry))
        AtomicBoolean(false)
        context.registerComponentCallbacks(callbacks)
    }

    fun enqueue(request: ImageRequestHandle) {
        // With the immediate main dispatcher, the launched block may start before this call
        // returns when enqueue runs on the main thread.
        Builders.launch(scope, block = EnqueueBlock(this, request, null, 0))
        val target = request.target
        if (target is GenericViewTarget<*>) {
            ViewRequests.requestManagerFor(target.view).bind()
        }
    }

    suspend fun execute(request: ImageRequestHandle, type: Int): LoadResult {
        val job = coroutineContext.job
        val service = registry
        val lifecycle = request.lifecycle
        val target = request.target
        // View targets get a delegate tied to the view, this loader and the caller's job. Every
        // other target, including a null one, gets a delegate built from only the lifecycle and
        // the job.
        val delegate: RequestDelegate = if (target is GenericViewTarget<*>) {
            ViewTargetRequestDelegate(service.context as RealImageLoader, request, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        // The delegate calls run in a fixed order: a here, c once the data is known to be
        // non-null, and b in finally on every exit, including cancellation.
        delegate.a()
        val builder = request.newBuilder()
        builder.defaults(defaults)
        // defaults() also clears the flags (the resolved scale) of the builder.
        val finalRequest = builder.build()
        val listener = RequestEvents.NONE
        try {
            if (finalRequest.data == NullData.INSTANCE) {
                // This throw is caught below, so null data becomes an error result that is sent to
                // the target's onError instead of escaping.
                throw MissingDataException("The request's data is null.")
            }
            delegate.c()
            // Type 0 waits until the lifecycle has started.
            if (type == 0) {
                LifecycleUtils.awaitStarted(finalRequest.lifecycle)
            }
            // Reading the memory cache initializes it on first use.
            memoryCache.value as ImageCache?
            finalRequest.target?.onStart(null)
            val size = finalRequest.sizeResolver.size()
            // The interceptor chain runs on the request's interceptorDispatcher, and execute
            // resumes on the caller's context for the target callbacks.
            val result = Builders.withContext(
                finalRequest.interceptorDispatcher,
                RequestExecution(finalRequest, this, size, listener, null, null, 1)
            ) as LoadResult
            // A LoadedResult goes to onSuccess and a FailedResult goes to onError; any other
            // LoadResult is returned without notifying the target.
            if (result is LoadedResult) {
                val resultTarget = finalRequest.target
                val drawable = result.drawable
                if (resultTarget !is GenericViewTarget<*>) {
                    resultTarget?.onSuccess(drawable)
                } else {
                    resultTarget.onSuccess(drawable)
                }
            } else if (result is FailedResult) {
                setResultDrawable(result, finalRequest.target, listener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled job stays cancelled instead of turning
            // into an error result; kotlinx coroutine cancellation uses this same Java exception
            // type.
            if (e is CancellationException) {
                throw e
            }
            val error = AdNetworkBridge.errorResult(finalRequest, e)
            setResultDrawable(error, finalRequest.target, listener)
            return error
        } finally {
            delegate.b()
        }
    }


    companion object {
        @JvmStatic
        fun setResultDrawable(result: FailedResult, target: ImageTarget?, listener: RequestEvents) {
            val drawable = result.drawable
            if (target !is GenericViewTarget<*>) {
                target?.onError(drawable)
            } else {
                target.onError(drawable)
            }
        }
    }
}
