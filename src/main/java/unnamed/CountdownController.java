/*
 * Counts ticks toward maxAttempts and ends in one of two ways, complete or fail. Each ending posts
 * a result task to the main thread, but only while the weakly held host is still reachable. tick
 * reports the remaining attempts while it is under the limit and completes once the limit is
 * reached. The finished flag makes every entry point a no-op after the first ending, and each
 * ending also posts the completion task from notifyCompleted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public abstract class CountdownController {
    public int attempts = 0;
    public byte maxAttempts = 3;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean finished = false;
    public WeakReference hostRef;

    public abstract void onTick();

    public void notifyCompleted() {
        this.post(new TaskRunnable2(this, (byte) 26));
    }

    public final void complete(int code, boolean fallbackAction) {
        if (!this.finished) {
            // Tracking is requested only for a fallback completion that happens before any tick.
            // When tick calls complete, attempts already equals the limit, so shouldTrack is
            // false.
            boolean shouldTrack = fallbackAction && this.attempts == 0;
            this.attempts = this.maxAttempts;
            if (this.hostRef != null && this.hostRef.get() != null) {
                this.post(new CompleteNotifier(this, shouldTrack, code, fallbackAction));
            }

            this.finished = true;
            this.notifyCompleted();
        }
    }

    public final void tick(int remainingSeconds) {
        if (!this.finished) {
            ++this.attempts;
            // With maxAttempts 3, the first two ticks post remaining counts of 2 and 1, and the
            // third tick completes with its seconds value as the code.
            if (this.attempts < this.maxAttempts) {
                if (this.hostRef != null && this.hostRef.get() != null) {
                    int remaining = this.maxAttempts - this.attempts;
                    this.post(new TaskRunnable4(this, remaining, remainingSeconds));
                }

                // Instances of BackgroundTask3 skip the onTick hook but still post progress.
                if (!(this instanceof BackgroundTask3)) {
                    this.onTick();
                }
            } else {
                this.complete(remainingSeconds, true);
            }
        }
    }

    public final void fail(int retryCount) {
        if (!this.finished) {
            this.attempts = this.maxAttempts;
            if (this.hostRef != null && this.hostRef.get() != null) {
                this.post(new TaskRunnable3(this, retryCount));
            }

            this.finished = true;
            this.notifyCompleted();
        }
    }

    /**
     * The handler is bound to the main looper, so every posted result task runs on the main
     * thread.
     */
    public final void post(Runnable task) {
        this.handler.post(task);
    }
}
