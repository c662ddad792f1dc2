/*
 * Queues asynchronous calls and starts them on a lazily built thread pool while two limits hold:
 * at most maxRequests running calls overall, and at most maxRequestsPerHost per host counter.
 * Promotion moves calls from readyAsyncCalls to runningAsyncCalls under the dispatcher lock, then
 * submits them outside the lock. Each finished call leaves its running collection and triggers
 * another promotion pass, so freed slots are refilled.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    public ExecutorService executorService;
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    public final ArrayDeque readyAsyncCalls = new ArrayDeque();

    public final ArrayDeque runningAsyncCalls = new ArrayDeque();

    public final ArrayDeque runningSyncCalls = new ArrayDeque();

    /**
     * Removes the call under the lock and only then promotes, so promotion sees the freed slot. A
     * call absent from the collection raises an AssertionError.
     */
    public final void finished(ArrayDeque calls, Object asyncCall) {
        synchronized (this) {
            if (!calls.remove(asyncCall)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Releases the per-host slot before the global slot, so both limits are already free when
     * promotion runs.
     */
    public final void finished(QueuedCall queuedCall) {
        queuedCall.callsPerHost.decrementAndGet();
        finished(runningAsyncCalls, queuedCall);
    }

    /**
     * Example: with maxRequestsPerHost at 5 and five calls already running for a host, a sixth
     * ready call for that host is skipped and stays queued until one of those five finishes.
     */
    public final void promoteAndExecute() {
        byte[] emptyBytes = HexUtils.EMPTY_BYTE_ARRAY;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = this.readyAsyncCalls.iterator();
            it.getClass();
            while (it.hasNext()) {
                QueuedCall queuedCall = (QueuedCall) it.next();
                // Calls that fail either limit are left in place. The loop keeps scanning, so
                // later calls for other hosts can still start.
                if (this.runningAsyncCalls.size() < this.maxRequests) {
                    if (queuedCall.callsPerHost.get() < this.maxRequestsPerHost) {
                        it.remove();
                        queuedCall.callsPerHost.incrementAndGet();
                        arrayList.add(queuedCall);
                        this.runningAsyncCalls.add(queuedCall);
                    }
                }
            }
            synchronized (this) {
                this.runningAsyncCalls.size();
                this.runningSyncCalls.size();
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            QueuedCall queuedCall2 = (QueuedCall) arrayList.get(i);
            Executor executor;
            synchronized (this) {
                if (this.executorService == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
                    NamedThreadFactory threadFactory = new NamedThreadFactory(HexUtils.threadNamePrefix + " Dispatcher", false);
                    // Zero core threads, no upper bound and a SynchronousQueue mean each task is
                    // handed straight to an idle thread or to a new one. Idle threads exit after
                    // 60 seconds.
                    this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
                }
                executor = this.executorService;
            }
            queuedCall2.getClass();
            ActiveCall activeCall = queuedCall2.call;
            Dispatcher dispatcher = activeCall.client.dispatcher;
            byte[] emptyBytes2 = HexUtils.EMPTY_BYTE_ARRAY;
            // The call is only handed back to the dispatcher when it could not be started.
            boolean started = false;
            try {
                executor.execute(queuedCall2);
                started = true;
            } catch (RejectedExecutionException e) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(e);
                activeCall.noMoreExchanges(interruptedIOException);
                queuedCall2.responseCallback.onFailure(activeCall, interruptedIOException);
            } finally {
                if (!started) {
                    activeCall.client.dispatcher.finished(queuedCall2);
                }
            }
        }
    }
}
