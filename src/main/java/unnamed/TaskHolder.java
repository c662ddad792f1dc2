package unnamed;

/**
 * State of a serial hand-off: the next task waits in nextTask while pending is set, and running
 * marks that a drain (TaskRunnable2 kind 20) is handing tasks to the executor; failures go to
 * errorHandler. task is the cancellable work a screen keeps while it shows progress.
 */
public final class TaskHolder {
    public final Object lock = new Object();
    public boolean pending;
    public boolean running;
    public Object nextTask;
    public Object executor;
    public Object errorHandler;
    public Object task;
}
