package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * The timing record of one ad request of a slot: its parameters, and the events seen with the
 * milliseconds since the request began. Events are noted only while the record is enabled; the
 * record is kept in the app.
 */
public final class Request2 {
    public final int slotId;
    public final int format;
    public final String source;
    public boolean enabled;
    public final HashMap params = new HashMap();
    public final HashMap events = new HashMap();
    private final long startTime;
    public boolean completed;

    public Request2(int slotId, int format, String source) {
        this.slotId = slotId;
        this.format = format;
        this.source = source;
        this.startTime = SystemClock.elapsedRealtime();
        this.params.put("slot", slotId);
        this.params.put("format", format);
        this.params.put("source", source);
    }

    /** Notes when the ad was shown. */
    public void onShown() {
        if (this.enabled) {
            this.events.put("shown", SystemClock.elapsedRealtime() - this.startTime);
        }
    }

    /** Closes the record; events after this are not noted. */
    public void complete() {
        if (this.enabled && !this.completed) {
            this.events.put("complete", SystemClock.elapsedRealtime() - this.startTime);
        }
        this.completed = true;
        this.enabled = false;
    }
}
