/*
 * Collects timestamped tracking events per RecordKey and files them in a weak or a strong map,
 * chosen by the key's state. trackEvent files an event under the key's record for one target,
 * while recordEvent files it directly on the key's record. Both stamp the event with elapsed
 * realtime minus baseElapsedTime plus accumulatedOffset and skip keys in state 2. releaseRecord
 * moves a key's record from the weak map to the strong map when asked to keep its data. Every map
 * change happens under the instance lock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventRecorder implements TrackerListener {
    public StatsCollector stats;
    public final LockServiceController throttler;
    public final TaskRunnable5 taskScheduler;
    public final DelayedTaskRunner timeoutHandler;
    /**
     * Records kept alive while in use; volatile, so readers see the latest map reference.
     */
    public volatile HashMap strongRecords;
    /**
     * Records for state-0 keys; an entry disappears once its key is no longer strongly reachable
     * elsewhere.
     */
    public final WeakHashMap weakRecords;
    public long baseElapsedTime;
    public long accumulatedOffset;

    public EventRecorder() {
        this.timeoutHandler = new DelayedTaskRunner(AppGlobals2.mainHandler, 15000);
        this.taskScheduler = new TaskRunnable5(this, (byte) 28);
        this.throttler = new LockServiceController((byte) 29);
        this.stats = new StatsCollector();
        this.strongRecords = new HashMap();
        this.weakRecords = new WeakHashMap();
    }

    @Override
    public final void releaseRecord(RecordKey key, boolean keepData, DeferredTask actor) {
        synchronized (this) {
            actor.run();
            KeyRecords keyRecords = (KeyRecords) this.weakRecords.remove(key);
            if (keepData && keyRecords != null) {
                this.strongRecords.put(key, keyRecords);
            }
        }
    }

    @Override
    public final void trackEvent(TrackingTarget target, int type, int index, int category, String value, String context) {
        // Example: elapsed 10000, base 4000 and offset 500 give a timestamp of 6500; it is
        // computed before the state check and outside the lock.
        long uptime = SystemClock.elapsedRealtime() - baseElapsedTime + accumulatedOffset;
        RecordKey key = target.key;
        // Early exit avoids building the event; the state is read again under the lock before
        // anything is filed.
        if (key.state == 2) {
            return;
        }
        TrackEvent event = new TrackEvent(type, index, category, uptime, value, context);
        synchronized (this) {
            // State 0 keeps records weakly, state 1 strongly; any other state is not recorded
            Map<RecordKey, KeyRecords> registry;
            switch (key.state) {
                case 0:
                    registry = this.weakRecords;
                    break;
                case 1:
                    registry = this.strongRecords;
                    break;
                case 2:
                    return;
                default:
                    return;
            }
            // Key records and per-target records are created on the first event that needs them.
            KeyRecords keyRecords = (KeyRecords) registry.get(key);
            if (keyRecords == null) {
                keyRecords = new KeyRecords();
                registry.put(key, keyRecords);
            }
            TargetRecords targetRecords = (TargetRecords) keyRecords.targets.get(target);
            if (targetRecords == null) {
                targetRecords = new TargetRecords();
                keyRecords.targets.put(target, targetRecords);
            }
            targetRecords.events.add(event);
        }
    }

    @Override
    public final void recordEvent(RecordKey key, int type, int index, int category, String value) {
        long uptime = SystemClock.elapsedRealtime() - baseElapsedTime + accumulatedOffset;
        if (key.state == 2) {
            return;
        }
        TrackEvent event = new TrackEvent(type, index, category, uptime, value, null);
        synchronized (this) {
            Map<RecordKey, KeyRecords> registry;
            switch (key.state) {
                case 0:
                    registry = this.weakRecords;
                    break;
                case 1:
                    registry = this.strongRecords;
                    break;
                case 2:
                    return;
                default:
                    return;
            }
            KeyRecords keyRecords = (KeyRecords) registry.get(key);
            if (keyRecords == null) {
                keyRecords = new KeyRecords();
                registry.put(key, keyRecords);
            }
            keyRecords.events.add(event);
        }
    }
}
