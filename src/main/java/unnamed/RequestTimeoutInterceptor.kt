/*
 * Merges per-request timeout settings with constructor defaults before forwarding the request down
 * the chain. Settings already stored on the request's TimeoutHolder win over the defaults, and
 * each merged value is validated and written back. For non-WebSocket requests with a finite
 * overall timeout, a timeout coroutine is launched and registered with the request's event loop.
 */
package unnamed

class RequestTimeoutInterceptor(

    private val timeoutMillis: Long?,

    private val connectTimeout: Long?,

    private val writeTimeout: Long?

    ) {

    suspend fun intercept(chain: ChainHolder, request: RequestHolder): Any {
        val builder = request
        val protocol = builder.url.host()
        val scheme = protocol.scheme
        // WebSocket 请求不设置整体超时
        val notWebSocket = (scheme != "ws") && (scheme != "wss")
        val capabilities = builder.addExtra.getOrNull(CapabilityKeys.key) as Map<*, *>?
        var holder = capabilities?.get(TimeoutKeys.key) as TimeoutHolder?
        var write = writeTimeout
        var connect = connectTimeout
        var requestTimeout = timeoutMillis
        // A holder is created only if some default would apply; for ws/wss the overall timeout
        // alone does not trigger one.
        if (holder == null && ((notWebSocket && (requestTimeout !== null)) || connect !== null || write !== null)) {
            holder = TimeoutHolder()
            builder.addTimeout(holder)
        }
        if (holder != null) {
            val currentConnect = holder.connectTimeout
            if (currentConnect != null) { connect = currentConnect }
            TimeoutHolder.check(connect)
            holder.connectTimeout = connect
            val currentWrite = holder.writeTimeout
            if (currentWrite != null) { write = currentWrite }
            TimeoutHolder.check(write)
            holder.writeTimeout = write
            if (notWebSocket) {
                val currentTimeout = holder.timeout
                holder.setTimeout(currentTimeout ?: requestTimeout)
                val timeout = holder.timeout
                // Long.MAX_VALUE counts as no limit, so no timeout job is started.
                if (timeout !== null && timeout != java.lang.Long.MAX_VALUE) {
                    val executionContext = builder.eventLoop
                    val job = Coroutines.launch(chain, ContextName("request-timeout"), SuspendBlock(timeout, request, executionContext, null, 10), 2)
                    builder.eventLoop.register(DispatchingFunction(job, 16))
                }
            }
        }
        // The request is forwarded whether or not any timeout was set.
        return chain.next.proceed<Any>(request)
    }
}
