package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An asynchronous call waiting in or run by the {@link Dispatcher}: the call, the callback for its
 * outcome, and the count of calls running to the same host.
 */
public abstract class QueuedCall implements Runnable {
    public ActiveCall call;
    public HttpCallback responseCallback;
    public AtomicInteger callsPerHost = new AtomicInteger(0);
}
