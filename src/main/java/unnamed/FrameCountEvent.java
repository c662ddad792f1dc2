package unnamed;

import com.google.android.gms.internal.ads.zznr;

/** The player dropped video frames: when (the event time), how many, and over how long (ms). */
public final class FrameCountEvent {
    public final zznr eventTime;
    public final int droppedFrames;
    public final long elapsedMs;

    public FrameCountEvent(zznr eventTime, int droppedFrames, long elapsedMs) {
        this.eventTime = eventTime;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }
}
