package unnamed;

/** When a playback event happened: the timeline then current and the media period it concerns. */
public final class EventTimeInfo {
    public final PlaybackTimeline timeline;
    public final TaggedValue mediaPeriodId;

    public EventTimeInfo(PlaybackTimeline timeline, TaggedValue mediaPeriodId) {
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
