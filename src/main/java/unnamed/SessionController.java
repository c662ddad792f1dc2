package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A camera capture session: it can be released, and its release future completes once that finished. */
public abstract class SessionController {
    public abstract void release();

    public abstract ListenableFuture getReleaseFuture();
}
