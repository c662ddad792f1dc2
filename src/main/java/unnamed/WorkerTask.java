package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future that runs a {@link MainThreadDispatcher}'s background part (kind 1). When it ends
 * without the part having started (cancelled first), the outcome is still posted to the main thread.
 */
public final class WorkerTask extends FutureTask<Object> {
    public final MainThreadDispatcher dispatcher;
    public final byte kind;

    public WorkerTask(MainThreadDispatcher dispatcher, Callable<Object> callable, byte kind) {
        super(callable);
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            result = get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing the background task", e.getCause());
        } catch (CancellationException e) {
            // cancelled: the result stays null
        }
        if (!dispatcher.running.get()) {
            dispatcher.postToMain(result);
        }
    }
}
