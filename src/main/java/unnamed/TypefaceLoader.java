/*
 * Resolves font requests to load results through a lock-guarded cache. resolve builds the request
 * key from family, intercepted weight, style and synthesis, and resolveRequest returns a cached
 * successful result or loads a new one. Only successful results are cached. The load runs outside
 * the lock, so two threads can load the same request at once; the first successful result stored
 * stays cached.
 */
package unnamed;

public final class TypefaceLoader implements TypefaceResolver
{
    public final ResolveInterceptor resolveInterceptor;
    public final FontRequestCache requestCache;
    public final MultiActionHandler actionHandler;
    
    public TypefaceLoader(final MediaCodecFactory fontConverter, final DefaultResolveInterceptor interceptor) {
        final FontRequestCache sharedCache = TypefaceDefaults.sharedCache;
        final Object scopeContext = TypefaceScopeDefaults.context;
        TypefaceDefaults.fallbackAdapter.getClass();
        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(TypefaceScopeDefaults.context.plus(kotlinx.coroutines.Dispatchers.getDefault()).plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        final MultiActionHandler memoryCache = new MultiActionHandler((byte)8);
        sharedCache.getClass();
        this.resolveInterceptor = interceptor;
        this.requestCache = sharedCache;
        this.actionHandler = memoryCache;
        new DeferredAction(this, (byte)10);
    }
    
    /**
     * Returns null when loading throws; an unsuccessful result is returned but not cached.
     */
    public final LoadResult resolveRequest(final kz6 request) {
        final FontRequestCache cache = this.requestCache;
        final LambdaCallback lambdaCallback = new LambdaCallback(this, request, (byte)14);
        synchronized (cache.lock) {
            final LoadResult cached = (LoadResult)((RequestCacheMap)cache.entries).get(request);
            if (cached != null) {
                if (cached.successful) {
                    return cached;
                }
                // A cached failure is removed so it is not served again, and the load below
                // retries the request.
                final LoadResult removed = (LoadResult)((RequestCacheMap)cache.entries).remove(request);
            }
        }
        final LoadResult result;
        try {
            result = (LoadResult)lambdaCallback.invoke(new LambdaCallback(cache, request, (byte)27));
        }
        catch (final Exception ex) {
            // The exception is logged with the message "Could not load font" rather than
            // propagated.
            ObjectDispatcher.logError("Could not load font", ex);
            return null;
        }
        synchronized (cache.lock) {
            // The cache is checked again under the lock because another thread may have stored a
            // result while this one was loading.
            if (((RequestCacheMap)cache.entries).get(request) == null && result.successful) {
                ((RequestCacheMap)cache.entries).put(request, result);
            }
        }
        return result;
    }
    
    public final LoadResult resolve(final am6 family, final FontWeightValue weight, final int style, final int synthesis) {
        // The weight is null-checked before it is passed to the interceptor.
        weight.getClass();
        return this.resolveRequest(new kz6(family, this.resolveInterceptor.intercept(weight), style, synthesis));
    }
}
