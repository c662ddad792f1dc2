package unnamed;

/** When a playback event happened: the timeline then current, the window it played in and its media period. */
public final class PlaybackEvent {
    public final long realtimeMs;
    public final EventInfo timeline;
    public final int windowIndex;
    public final MediaPeriodKey periodId;

    public PlaybackEvent(long realtimeMs, EventInfo timeline, int windowIndex, MediaPeriodKey periodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
