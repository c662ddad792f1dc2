/*
 * Carries a payload to a player's playback handler and lets another thread block until that
 * message is handled. send() must be called exactly once. It posts the message with code 14 to the
 * player's handler, or marks it processed and undelivered at once if the player is released or its
 * playback thread is no longer alive. waitForProcessing() then waits on this object's monitor
 * until markAsProcessed() sets isProcessed and calls notifyAll(), or until the timeout runs out.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class BlockingMessage {
    public final HostComponent player;
    public final MessageTarget target;
    public final Looper looper;
    public final Clock2 clock;

    public boolean isSent;
    public boolean isDelivered;
    public short messageType;
    public boolean isProcessed;
    public Object payload;


    public BlockingMessage(HostComponent player, MessageTarget target, EventInfo timeline, int defaultWindowIndex, Clock2 clock, Looper looper) {
        this.player = player;
        this.target = target;
        this.looper = looper;
        this.clock = clock;
    }

    /**
     * Must run after send() and off the playback looper's thread, since waiting there would block
     * the thread that handles the message. The remaining time is recomputed after each wake-up.
     * Example: a timeout of 500 started at 1000 gives a deadline of 1500, and a wake-up at 1200
     * leaves 300 more.
     */
    public final synchronized void waitForProcessing(long timeoutMs) throws InterruptedException, TimeoutException {
        long timeoutAtMs;
        boolean isProcessed;

        com.google.common.base.Preconditions.checkState(isSent);
        com.google.common.base.Preconditions.checkState(looper.getThread() != Thread.currentThread());

        clock.getClass();
        long startTime = SystemClock.elapsedRealtime();

        timeoutAtMs = startTime + timeoutMs;

        while (true) {
            isProcessed = this.isProcessed;
            if (isProcessed || timeoutMs <= 0) {
                break;
            }
            clock.getClass();
            wait(timeoutMs);

            clock.getClass();
            long nowMs = SystemClock.elapsedRealtime();
            timeoutMs = timeoutAtMs - nowMs;
        }


        // isProcessed is still false here only when the remaining time reached zero or below.
        if (!isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    /**
     * The delivered flag is ORed in, so a later call with false never clears an earlier true.
     */
    public final synchronized void markAsProcessed(boolean message) {
        isDelivered |= message;
        isProcessed = true;
        notifyAll();
    }

    public final void send() {
        com.google.common.base.Preconditions.checkState(!isSent);
        isSent = true;
        HostComponent player = this.player;
        synchronized (player) {
            if (player.released || !player.playbackLooper.getThread().isAlive()) {
                MediaUtils2.waitForLock();
                markAsProcessed(false);
            } else {
                player.handler.obtainMessage(14, this).sendToTarget();
            }
        }
    }
}
