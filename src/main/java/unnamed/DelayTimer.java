package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits out a delay in steps of 200 ms on the main thread; when it reaches zero the subclass is
 * told that the delay is over.
 */
public abstract class DelayTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remainingMillis;

    public DelayTimer(long millis) {
        this.remainingMillis = millis;
    }

    public abstract void onDelayFinished();

    /** Runs the next step of the delay 200 ms from now. */
    public void scheduleDelay() {
        handler.postDelayed(new TaskRunnable5(this, (byte) 23), 200L);
    }
}
