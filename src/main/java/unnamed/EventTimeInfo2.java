package unnamed;

/** When a playback event happened: the timeline then current and the media period it concerns. */
public final class EventTimeInfo2 {
    public final EventInfo timeline;
    public final MediaPeriodKey mediaPeriodId;

    public EventTimeInfo2(EventInfo timeline, MediaPeriodKey mediaPeriodId) {
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
