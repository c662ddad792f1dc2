package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs submitted work one item at a time on a background thread that stops when idle. */
public final class RequestExecutor extends ThreadPoolExecutor {
    public RequestExecutor() {
        super(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}
