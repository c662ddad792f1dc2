package unnamed;

import java.util.concurrent.CountDownLatch;

/** Runs a task, then counts the latch down so a waiting thread knows it ran (kind 11). */
public final class LatchedRunnable implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;
    public final byte kind;

    public LatchedRunnable(Runnable task, CountDownLatch latch, byte kind) {
        this.task = task;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
