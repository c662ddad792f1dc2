package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One pending load and where its result goes: the image-load role keeps the delivered resource
 * (with its data source) or the failure (with its log level) and can be cleared; the folder-load
 * role carries the restore flag, the handler that receives the loaded list and the running flag.
 */
public final class LoadRequest {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_COMPLETE = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_CLEARED = 3;

    public final Verifier verifier = new Verifier();
    public final Object lock = new Object();

    public boolean isRestore;
    public Handler handler;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public Object resource;
    public Object dataSource;
    public Object failure;
    public int failureLogLevel;
    public int status = STATUS_PENDING;

    public LoadRequest() {
    }

    public LoadRequest(boolean isRestore, Handler handler) {
        this.isRestore = isRestore;
        this.handler = handler;
    }

    /**
     * Takes a finished load: a resource and its data source, or a failure and the log level it is
     * reported at (an Integer second argument).
     */
    public void deliver(Object result, Object detail) {
        synchronized (lock) {
            verifier.check();
            if (status == STATUS_CLEARED) {
                return;
            }
            if (detail instanceof Integer) {
                failure = result;
                failureLogLevel = (Integer) detail;
                status = STATUS_FAILED;
            } else {
                resource = result;
                dataSource = detail;
                status = STATUS_COMPLETE;
            }
        }
    }

    /** Drops the result; a cleared request ignores later deliveries. */
    public void clear() {
        synchronized (lock) {
            verifier.check();
            resource = null;
            dataSource = null;
            failure = null;
            status = STATUS_CLEARED;
        }
    }

    /** Fails when the request is used after it was recycled. */
    public static final class Verifier {
        private volatile boolean recycled;

        public void check() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
