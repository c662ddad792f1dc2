package unnamed;

import java.io.InterruptedIOException;

/** The time limit of a sink: a write fails when the thread is interrupted or the deadline, if set, has passed. */
public class SinkTimeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public SinkTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
