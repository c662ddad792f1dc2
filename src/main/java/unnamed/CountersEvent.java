package unnamed;

import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.ads.zznr;

/** The decoder counters of a renderer at an event (kind 17: the renderer was disabled), with the event time. */
public final class CountersEvent {
    public final zznr eventTime;
    public final zzje counters;
    public final byte kind;

    public CountersEvent(zznr eventTime, zzje counters, byte kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
