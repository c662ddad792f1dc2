package unnamed;

/**
 * What PeriodQueue knows about one media period of the playing timeline: its id, where playback
 * starts in it, the content position asked for, where it ends (C.TIME_UNSET when open), its
 * duration, and whether it is the last one of its period, window or timeline.
 */
public final class MediaPeriodInfo {
    public final MediaPeriodKey id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isFollowedByTransitionToSameStream;
    public final boolean isLastInTimelinePeriod;
    public final boolean isLastInTimelineWindow;
    public final boolean isFinal;

    public MediaPeriodInfo(MediaPeriodKey id, long startPositionUs, long requestedContentPositionUs, long endPositionUs,
                           long durationUs, boolean isFollowedByTransitionToSameStream, boolean isLastInTimelinePeriod,
                           boolean isLastInTimelineWindow, boolean isFinal) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
        this.isFinal = isFinal;
    }

    /** This info with another requested content position (the same object when it is equal). */
    public MediaPeriodInfo copyWithRequestedContentPositionUs(long requestedContentPositionUs) {
        if (requestedContentPositionUs == this.requestedContentPositionUs) {
            return this;
        }
        return new MediaPeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs,
                isFollowedByTransitionToSameStream, isLastInTimelinePeriod, isLastInTimelineWindow, isFinal);
    }
}
