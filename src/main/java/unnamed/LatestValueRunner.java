/*
 * Hands values from a shared AtomicReference to an observer on an executor, versioned so stale
 * updates are dropped. scheduleUpdate records a newer version and submits this runner only if no
 * run is pending, and run keeps re-reading the reference until the version it handled matches
 * latestVersion. latestVersion and scheduled are only touched while synchronized on this, but
 * observer calls happen outside the lock. When active is false, updates are ignored and a pending
 * run ends without delivering.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Delivers the latest value to the observer; updates arriving while a run is pending are coalesced.
public final class LatestValueRunner implements Runnable {
    public final AtomicReference valueRef;
    public final Executor executor;
    public final ValueObserver observer;

    /**
     * Sentinel that differs from every real value, so the first value, even null, is delivered.
     */
    public static final Object UNSET = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = UNSET;
    /**
     * Starting at -1 lets version 0 be accepted by the first scheduleUpdate.
     */
    public int latestVersion = -1;
    public boolean scheduled = false;

    public LatestValueRunner(AtomicReference valueRef, Executor executor, ValueObserver observer) {
        this.valueRef = valueRef;
        this.executor = executor;
        this.observer = observer;
    }

    public final void scheduleUpdate(int version) {
        synchronized (this) {
            if (active.get()) {
                // Stale versions are dropped: with latestVersion 5, versions 3 and 5 return, 6 is
                // recorded. If a run is already pending, recording is enough because its loop sees
                // the changed version.
                if (version > latestVersion) {
                    latestVersion = version;
                    if (!scheduled) {
                        scheduled = true;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        try {
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object obj;
        int version;
        synchronized (this) {
            if (this.active.get()) {
                obj = this.valueRef.get();
                version = latestVersion;
            } else {
                scheduled = false;
                return;
            }
        }

        while (true) {
            // Delivers only when the value differs from the last one delivered; an ErrorValue goes
            // to onError with its error instead of onValue.
            if (!Objects.equals(lastValue, obj)) {
                this.lastValue = obj;
                if (obj instanceof ErrorValue) {
                    this.observer.onError(((ErrorValue) obj).getError());
                } else {
                    this.observer.onValue(obj);
                }
            }

            synchronized (this) {
                // Loops again only if a newer version arrived during delivery; otherwise scheduled
                // is cleared under the lock, so a concurrent scheduleUpdate is either picked up by
                // this loop or submits a fresh run.
                if (version != latestVersion && active.get()) {
                    obj = valueRef.get();
                    version = latestVersion;
                } else {
                    scheduled = false;
                    return;
                }
            }
        }
    }
}
