package unnamed;

/** When a playback event happened: the timeline then current and the media period it concerns. */
public final class EventTimeInfo {
    public final EventInfo timeline;
    public final TaggedValue mediaPeriodId;

    public EventTimeInfo(EventInfo timeline, TaggedValue mediaPeriodId) {
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
