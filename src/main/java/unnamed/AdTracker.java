package unnamed;

import android.os.SystemClock;

import java.util.Map;

/**
 * Notes in the app's log when an ad of a slot is displayed: {@link #begin()} marks the start,
 * {@link #commit()} writes the entry. Nothing leaves the app.
 */
public final class AdTracker {
    public final int slot;
    public final int format;
    public final String network;
    public Map params;
    private long startedAt;

    public AdTracker(int slot, int format, String network) {
        this.slot = slot;
        this.format = format;
        this.network = network;
    }

    public void begin() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void commit() {
        long took = startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
        CommonUtils.logDebug(null, "AdTracker: " + network + " slot " + slot + " format " + format + " displayed after " + took + " ms " + params);
    }
}
