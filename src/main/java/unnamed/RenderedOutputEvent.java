package unnamed;

import com.google.android.gms.internal.ads.zznr;

/** The player rendered its first frame to an output: when (the event time), the output and the render time. */
public final class RenderedOutputEvent {
    public final zznr eventTime;
    public final Object output;
    public final long renderTimeMs;

    public RenderedOutputEvent(zznr eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }
}
