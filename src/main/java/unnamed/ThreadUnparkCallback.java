/*
 * Lets a waiting thread continue: onResult calls LockSupport.unpark on waitingThread unless that
 * thread is the one running the callback. The constructor passes the parent context and true to
 * BaseCallback and keeps the resultHolder.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkCallback extends BaseCallback {

    public final Thread waitingThread;
    public final ResultHolder resultHolder;

    public ThreadUnparkCallback(
        ContextElementSet parentContext,
        Thread waitingThread,
        ResultHolder resultHolder) {
        super(parentContext, true);
        this.waitingThread = waitingThread;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(Object result) {
        // Avoid calling LockSupport.unpark if the current thread is the waiting thread.
        if (!AppUtils3.objectsEqual(Thread.currentThread(), waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
