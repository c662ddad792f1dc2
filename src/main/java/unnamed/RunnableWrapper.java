/*
 * Runs a task and reports its outcome to the SettableResult stored in callbackHolder.result. The
 * kind decides how failure and success are handled. Throwables that are not Exceptions, such as
 * Errors, pass through uncaught in every branch.
 */
package unnamed;

public final class RunnableWrapper implements Runnable {

    public final byte kind;
    public final Runnable task;
    public final ActivityRef callbackHolder;

    public RunnableWrapper(Runnable task, ActivityRef callbackHolder, byte kind) {
        this.kind = kind;
        this.task = task;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ActivityRef holder = this.callbackHolder;
        Runnable task = this.task;
        switch (kind) {
            // Kind 0 records the exception and rethrows it to the caller; success is not reported.
            case 0:
                try {
                    task.run();
                    return;
                } catch (Exception exception) {
                    ((SettableResult) holder.result).setException(exception);
                    throw exception;
                }
            // Kind 1 records the exception but swallows it; success is again not reported.
            case 1:
                try {
                    task.run();
                } catch (Exception exception) {
                    ((SettableResult) holder.result).setException(exception);
                }

                return;
            // Any other kind completes the result with null on success, or with the exception on
            // failure.
            default:
                SettableResult result = (SettableResult) holder.result;
                try {
                    task.run();
                    result.set(null);
                } catch (Exception exception) {
                    result.setException(exception);
                }
                return;
        }
    }
}
