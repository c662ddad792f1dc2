/*
 * Schedules delayed work, either by resuming a continuation or by running an action that returns a
 * cancellable handle.
 */
package unnamed;

public interface Scheduler {


    void registerCallback(long delayMillis, CancellableContinuation continuation);


    TimeoutHandle scheduleAt(long delayMillis, Runnable timerAction, ContextElementSet timerContextElementSet);

}
