package unnamed;

/**
 * A received HTTP response: its status, when it was requested, its headers, where it came from,
 * its body and the coroutine context of the call; {@link #responseTime} is when it arrived.
 */
public final class HttpResponse {
    public final HttpStatus status;
    public final RequestInfo requestTime;
    public final HttpHeaders headers;
    public final ResponseSource source;
    public final BodySource body;
    public final ContextElementSet callContext;
    public final long responseTime;

    public HttpResponse(HttpStatus status, RequestInfo requestTime, HttpHeaders headers, ResponseSource source,
                        BodySource body, ContextElementSet callContext) {
        this.status = status;
        this.requestTime = requestTime;
        this.headers = headers;
        this.source = source;
        this.body = body;
        this.callContext = callContext;
        this.responseTime = System.currentTimeMillis();
    }
}
