package unnamed;

import java.util.List;

/**
 * Run when a monitored capture request completes: the request's future leaves the owner's list of requests
 * still under way.
 */
public final class ListenerTask implements Runnable {
    public final PercentEscaper owner;
    public final Object completer;
    public final Object future;
    public final byte kind;

    public ListenerTask(PercentEscaper owner, Object completer, Object future, byte kind) {
        this.owner = owner;
        this.completer = completer;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        List requests = (List) owner.target;
        synchronized (requests) {
            requests.remove(future);
        }
    }
}
