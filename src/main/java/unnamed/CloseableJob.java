package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;

/** A cancellable unit of work in a coroutine context, with its completion handlers and children. */
public interface CloseableJob extends KeyHolder {
    boolean isActive();

    boolean isCancelled();

    boolean start();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    ParentHandle attachChild(ChildJobLink child);

    Object join(SuspendContinuation continuation);

    DisposableHandle invokeOnCompletion(CompletionCallback handler);

    DisposableHandle invokeOnCompletionWithFlags(boolean onCancel, boolean invokeImmediately, CompletionCallback handler);
}
