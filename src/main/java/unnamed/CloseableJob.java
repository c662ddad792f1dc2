package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellable unit of work in a coroutine context, with its completion handlers and children. */
public interface CloseableJob extends KeyHolder {
    boolean isActive();

    boolean isCancelled();

    boolean start();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    ChildAttachment attachChild(ChildJobLink child);

    Object join(SuspendContinuation continuation);

    DisposableRef invokeOnCompletion(CompletionCallback handler);

    DisposableRef invokeOnCompletionWithFlags(boolean onCancel, boolean invokeImmediately, CompletionCallback handler);
}
