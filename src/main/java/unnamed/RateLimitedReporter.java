/*
 * Dispatches reports through an Encoder2 at highest priority and tracks a backpressure level from
 * how full the bounded queue of a single-thread executor is. The constructor sizes that queue from
 * requestsPerSecond and turns the config's refill seconds into milliseconds. submitReport marks
 * reports sent within 2 s of construction as startup and hands a RateLimitCallback to the
 * dispatcher. computeLevel moves level by one per elapsed refill interval, up while the queue is
 * full and down otherwise, kept within 0 to 100.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReporter {

    public final TaggedDelegate2 dispatchCallback;

    public final long startTimeMillis;
    public final double requestsPerSecond;
    public final double burstCapacity;
    public final long refillIntervalMillis;

    public final Encoder2 dispatcher;

    public final int queueCapacity;
    public final ArrayBlockingQueue pending;
    public final ThreadPoolExecutor executor;

    public int level;
    public long lastChangeMillis;

    public RateLimitedReporter(Encoder2 encoder, RateLimiterConfig config, TaggedDelegate2 resolvedDependencyCallback) {
        double requestsPerSecond = config.requestsPerSecond;
        double burstCapacity = config.burstCapacity;
        long refillIntervalMillis = config.refillIntervalSeconds * 1000L;
        this.requestsPerSecond = requestsPerSecond;
        this.burstCapacity = burstCapacity;
        this.refillIntervalMillis = refillIntervalMillis;
        this.dispatcher = encoder;
        this.dispatchCallback = resolvedDependencyCallback;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // Truncates requestsPerSecond, e.g. 10.5 gives 10; below 1 it gives 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueCapacity = (int) this.requestsPerSecond;
        this.pending = new ArrayBlockingQueue<>(this.queueCapacity);
        // One core and one maximum thread, so tasks run one at a time and further tasks wait in
        // pending.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.pending);
        this.level = 0;
        this.lastChangeMillis = 0L;
    }

    public final void submitReport(ReportPayload report, TaskCompletionSource tcs) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        // True when fewer than 2000 ms have passed since construction on the elapsedRealtime
        // clock.
        boolean isStartup = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000L;
        ReportMetadata metadata = report.metadata;
        PriorityRequest request = new PriorityRequest(metadata, Priority.HIGHEST);
        RateLimitCallback callback = new RateLimitCallback(this, tcs, report, isStartup);
        this.dispatcher.schedule(request, callback);
    }

    public final int computeLevel() {
        // The first call starts the clock, so it sees zero intervals and returns level unchanged.
        if (this.lastChangeMillis == 0L) {
            this.lastChangeMillis = System.currentTimeMillis();
        }
        // Example: refillIntervalMillis 60000 and 150000 ms since the last change give 2
        // intervals; level 5 becomes 7 if the queue is full, else 3. A zero interval makes this
        // division throw ArithmeticException.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastChangeMillis) / this.refillIntervalMillis);
        int size = this.pending.size();
        int currentLevel = this.level;
        int newLevel;
        if (size == this.queueCapacity) {
            newLevel = Math.min(100, currentLevel + elapsedIntervals);
        } else {
            newLevel = Math.max(0, currentLevel - elapsedIntervals);
        }
        // lastChangeMillis resets only when level moves, so a partial interval keeps accumulating
        // until it completes a whole step.
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastChangeMillis = System.currentTimeMillis();
        }
        return newLevel;
    }
}
