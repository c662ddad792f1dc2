/*
 * When run, this task cancels its continuation with a WaitTimeoutException that names the timeout
 * in milliseconds. nameString adds that timeout to the base task name.
 */
package unnamed;

public final class TimeoutTask extends ScopedTask implements Runnable {

    public final long timeMillis;

    public TimeoutTask(long timeMillis, SuspendedTask continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.nameString());
        sb.append("(timeMillis=");
        return StringFormatter.appendAndBuild(sb, this.timeMillis, ')');
    }

    @Override
    public final void run() {
        DelaySupport.getDelay(this.continuation);
        // For example, timeMillis 500 produces the message "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        cancelWith(new WaitTimeoutException(message, this));
    }
}
