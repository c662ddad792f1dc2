/*
 * Runnable that, when run, gives up on a request whose callback future is not done yet. Under the
 * shared lock it reports the elapsed time with a "Timeout." message and records "timeout" for the
 * request id in two collaborators. It then marks the tracker as failed, hands the tracker's output
 * to the request tracker and completes the callback with false. Because isDone is checked inside
 * the lock, a callback that is already completed is left untouched.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzecu;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrj;

public final class AdTimeoutTask implements Runnable {
    public final zzecu adRequest;
    public final Object lock;
    public final zzcgo callback;
    public final String requestId;
    public final long startTime;
    public final zzfqw tracker;

    public AdTimeoutTask(long startTime, zzcgo callback, zzecu adRequest, zzfqw tracker, Object lock, String requestId) {
        this.adRequest = adRequest;
        this.lock = lock;
        this.callback = callback;
        this.requestId = requestId;
        this.startTime = startTime;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        zzecu adRequest = this.adRequest;
        Object lock = this.lock;
        zzcgo callback = this.callback;
        String requestId = this.requestId;
        long startTime = this.startTime;
        zzfqw tracker = this.tracker;
        adRequest.getClass();
        // Holding the lock while checking and completing makes check-then-complete one step with
        // respect to any other code that synchronizes on the same object.
        synchronized (lock) {
            if (!callback.a.isDone()) {
                zzt.B.getClass();
                // Elapsed milliseconds since startTime, taken from the monotonic clock and
                // narrowed to int; for example, start 1000 and now 6000 gives 5000.
                adRequest.d(requestId, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
                adRequest.l.c(requestId, "timeout");
                adRequest.o.b(requestId, "timeout");
                zzfrj requestTracker = adRequest.p;
                tracker.v("Timeout");
                tracker.s(false);
                requestTracker.b(tracker.p1());
                callback.a(Boolean.FALSE);
            }
        }
    }
}
