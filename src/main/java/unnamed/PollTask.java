package unnamed;

import android.os.SystemClock;

/**
 * Runs a tick of the poller; mode 0 does so only while it is running and then schedules the
 * next tick or cancels, depending on the result.
 */
public final class PollTask implements Runnable {

    public final byte mode;

    public final Poller poller;

    public PollTask(Poller poller, byte mode) {
        this.mode = mode;
        this.poller = poller;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Poller poller = this.poller;
        switch (mode) {
            case 0:
                if (poller.running) {
                    // Read once so tick and scheduleNext see the same instant; elapsedRealtime is
                    // monotonic and ignores wall-clock changes.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Only a result of 1 schedules another tick; any other value cancels.
                    if (poller.tick(elapsedRealtime) == 1) {
                        poller.scheduleNext(elapsedRealtime);
                        return;
                    } else {
                        poller.cancel();
                        return;
                    }
                }
                return;
            default:
                // Ticks even when the poller is not running, and ignores the result.
                poller.tick(SystemClock.elapsedRealtime());
                return;
        }
    }
}
