package unnamed;

import kotlin.coroutines.Continuation;

/** The handler of the request-retry plugin, with the plugin's settings and its builder. */
public final class z53 {
    public final v53 shouldRetry;
    public final u53 shouldRetryOnException;
    public final int maxRetries;
    public final sd2 delayMillis;
    public final Object delay;
    public final uv0 plugin;
    public final Object modifyRequest;
    public final Continuation continuation;

    public z53(v53 shouldRetry, u53 shouldRetryOnException, int maxRetries, sd2 delayMillis, Object delay, uv0 plugin, Object modifyRequest, Continuation continuation) {
        this.shouldRetry = shouldRetry;
        this.shouldRetryOnException = shouldRetryOnException;
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.delay = delay;
        this.plugin = plugin;
        this.modifyRequest = modifyRequest;
        this.continuation = continuation;
    }
}
