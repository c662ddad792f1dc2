package unnamed;

/**
 * One playback session of a {@link RequestTracker}: its key, the window it belongs to, the window
 * sequence once known (-1 before) and, for an ad, the ad's period id.
 */
public final class SessionEntry {
    public final RequestTracker owner;
    public final String sessionId;
    public final int windowIndex;
    public long sequenceNumber;
    /** The ad period this session plays, or null for content. */
    public MediaPeriodKey periodId;
    public boolean created;
    public boolean active;

    public SessionEntry(RequestTracker owner, String sessionId, int windowIndex, MediaPeriodKey periodId) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        this.sequenceNumber = periodId == null ? -1 : periodId.windowSequenceNumber;
        this.periodId = periodId != null && periodId.isAd() ? periodId : null;
    }
}
