package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One upload of the ad diagnostics report (LockServiceController.buildPayload): the device facts and
 * the events of one ad request, either its own or those of one of its banners.
 */
public final class LogBatch {
    public final StatsCollector stats;
    public final HashMap<RecordKey, KeyRecords> records = new HashMap<>();

    /** The ad request's own events. */
    public LogBatch(StatsCollector stats, RecordKey key, ArrayList events) {
        this.stats = stats;
        KeyRecords keyRecords = new KeyRecords();
        keyRecords.events.addAll(events);
        records.put(key, keyRecords);
    }

    /** The events of one banner of the ad request. */
    public LogBatch(StatsCollector stats, RecordKey key, TrackingTarget target, ArrayList events) {
        this.stats = stats;
        TargetRecords targetRecords = new TargetRecords();
        targetRecords.events.addAll(events);
        KeyRecords keyRecords = new KeyRecords();
        keyRecords.targets.put(target, targetRecords);
        records.put(key, keyRecords);
    }
}
