package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown run in steps of 200 ms on the main thread whose {@link #state} says how it runs:
 * 0 finishes at the next step, 1 counts {@link #remainingMillis} down by 200 ms each step, any
 * other state waits without counting until the remaining time is used up.
 */
public abstract class StatefulCountdown {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public byte state;
    public long remainingMillis;

    public abstract void finish();

    /** Runs the next step 200 ms from now. */
    public void scheduleNext() {
        handler.postDelayed(new TaskRunnable5(this, (byte) 11), 200L);
    }
}
