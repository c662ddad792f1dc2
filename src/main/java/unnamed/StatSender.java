/*
 * Sends stat requests for an app id, either through a queue or at once. When immediateSend is set,
 * sendRequest saves the request in StatStorage with an expiry and calls sendPending, which hands
 * pending records to the executor as StatSendTask jobs. Otherwise it sends straight away, and on
 * failure it reports code 9000 to the request's callback and posts a delayed retry on handler. The
 * static send and sendAll hit the label of ConfigBase stats on a shared network executor.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatSender {
    /**
     * Lifetime added to the cache time of a saved request: 7200000 ms is two hours.
     */
    public static long windowMillis = 7200000;
    /**
     * Static, so one switch governs every StatSender in the process.
     */
    public static final AtomicBoolean immediateSend = new AtomicBoolean(false);
    /**
     * Must be assigned before a failed send posts a retry, since sendRequest and scheduleRetry
     * pass it to requireNonNull and throw NullPointerException while it is null.
     */
    public Handler handler = null;
    /**
     * Ids already handed to the executor; its size enforces the four-task cap, and contains keeps
     * the same record from being sent twice.
     */
    public final ArrayList<Long> inFlightIds = new ArrayList<>();
    public final Executor executor;
    public final StatStorage store;
    public final MultiCallbackAdapter settings;
    public final NetworkStateChecker networkMonitor;

    public StatSender(Executor executor, StatStorage store, Object ignored, MultiCallbackAdapter settings,
                     NetworkStateChecker networkMonitor) {
        this.executor = executor;
        this.store = store;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
    }

    public final void sendPending(MultiActionHandler cb) {
        NetworkStateChecker nm = this.networkMonitor;
        // At most four records are sent at the same time
        if (nm.isNetworkAvailable() && this.inFlightIds.size() < 4) {
            try {
                StatCursor data = this.store.queryPending();
                try {
                    // Re-checks the cap on each row, so the loop stops as soon as the fourth id is
                    // added.
                    while (data.moveToNext() && this.inFlightIds.size() < 4) {
                        StatRecord item = data.current();
                        if (!this.inFlightIds.contains(item.id)) {
                            ArrayList<Long> inFlight = this.inFlightIds;
                            inFlight.add(Long.valueOf(item.id));
                            StatSendTask task = new StatSendTask(this, item, cb);
                            Executor execSvc = this.executor;
                            execSvc.execute(task);
                        }
                    }
                } catch (Throwable e1) {
                    // On an error the cursor is closed before rethrowing, with any close failure
                    // attached as suppressed; the outer catch then logs it, so such errors reach
                    // the log rather than the caller.
                    try {
                        data.close();
                    } catch (Throwable e2) {
                        e1.addSuppressed(e2);
                    }
                    throw e1;
                }
                data.close();
            } catch (Throwable e5) {
                CommonUtils.logError(null, "StatSender error: " + e5);
            }
        }
    }

    public final void sendRequest(String appId, long cacheMs, StatRequest req, MultiActionHandler cb) {
        AtomicBoolean flag = immediateSend;
        if (flag.get()) {
            long window = windowMillis;
            // For example, a cacheMs of 1000 gives an expiry of 7201000.
            long expiry = cacheMs + window;
            this.store.save(appId, cacheMs, expiry, req);
            sendPending(cb);
            return;
        }
        SendResult result = StatRequester.send(appId, this.settings);
        if (result.isSuccessful()) {
            return;
        }
        String errMsg = "responseCode=" + result.responseCode + ", error=" + result.error + ", " + req.info;
        int errCode = req.requestId;
        AppCallback appHandler = req.appCallback;
        if (appHandler != null) {
            // 9000 is the error code given to either callback; the app callback takes precedence
            // when it is set.
            appHandler.onResult(errCode, 9000, errMsg);
        } else {
            req.callback.onResult(errCode, 0, 9000, errMsg);
        }
        if (cb == null) {
            return;
        }
        // The delay comes from cb.target, which must be a RetryConfig; the same value is also
        // passed to the PostedTask.
        long target = ((RetryConfig) cb.target).delayMillis;
        PostedTask retry = new PostedTask((byte) 4, target, this, appId, cb);
        Handler h = this.handler;
        Objects.requireNonNull(h);
        h.postDelayed(retry, target);
    }

    public final void scheduleRetry(String appId, MultiCallbackAdapter settings, long delayMs, int remaining) {
        if (remaining < 1) {
            return;
        }
        SendResult result = StatRequester.send(appId, settings);
        if (result.isSuccessful()) {
            return;
        }
        // With remaining at 1, a failed send stops here and nothing is reposted.
        int next = remaining - 1;
        if (next < 1) {
            return;
        }
        ResendTask retry = new ResendTask(this, appId, settings, delayMs, remaining);
        Handler h = this.handler;
        Objects.requireNonNull(h);
        h.postDelayed(retry, delayMs);
    }

    /**
     * Sends the stats of the given type (the stat's target) among stats: each one's URL (its label) is hit once
     * on the network executor; callback, when it runs code, runs after the last one. sourceType tells which
     * part of the ad reports them.
     */
    public static void send(java.util.List stats, String type, int sourceType, Object callback) {
        ArrayList due = new ArrayList();
        if (stats != null) {
            for (Object stat : stats) {
                // type must be non-null, because equals is called on it for every ConfigBase stat.
                if (stat instanceof ConfigBase && type.equals(((ConfigBase) stat).target)) {
                    due.add(stat);
                }
            }
        }
        sendAll(due, callback);
    }

    /** Hits the URL (label) of every stat in due on the network executor, then runs callback if it runs code. */
    public static void sendAll(java.util.List due, Object callback) {
        ArrayList urls = new ArrayList();
        if (due != null) {
            for (Object stat : due) {
                if (stat instanceof ConfigBase && ((ConfigBase) stat).label != null) {
                    urls.add(((ConfigBase) stat).label);
                }
            }
        }
        // urls is built on the calling thread before the task runs, so the network thread only
        // reads it.
        AppGlobals2.networkExecutor.execute(() -> {
            for (Object url : urls) {
                StatRequester.send((String) url, null);
            }
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        });
    }
}
