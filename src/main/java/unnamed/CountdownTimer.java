package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts a time down in steps of 200 ms on the main thread; when it reaches zero the subclass is
 * told that the countdown finished.
 */
public abstract class CountdownTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remainingMillis;

    public CountdownTimer(long millis) {
        this.remainingMillis = millis;
    }

    public abstract void onCountdownFinished();

    /** Runs the next step of the countdown 200 ms from now. */
    public void scheduleCountdown() {
        handler.postDelayed(new TaskRunnable5(this, (byte) 19), 200L);
    }
}
