package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ExecutionException;

/**
 * A settable future. Made with a cause it is failed from the start. Subclasses free what they
 * hold in release, called once the future is done, and describe what they wait for while it is
 * pending.
 */
public class FailedFuture extends AbstractFuture<Object> {
    public FailedFuture() {
    }

    public FailedFuture(Throwable cause, byte kind) {
        setException(cause);
    }

    /** The cause this future failed with; null while it is pending, succeeded or was cancelled. */
    public final Throwable failureCause() {
        if (!isDone() || isCancelled()) {
            return null;
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    get();
                    return null;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return e.getCause();
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void release() {
    }

    public String describe() {
        return null;
    }

    @Override
    protected final void afterDone() {
        release();
    }

    @Override
    protected final String pendingToString() {
        String description = describe();
        return description != null ? description : super.pendingToString();
    }
}
