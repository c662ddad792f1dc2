package unnamed;

/** Records the stages of ad requests for the ad diagnostics report. */
public interface TrackerListener {
    /** Runs actor, then drops the key's records, or keeps them for sending when keepData is set. */
    void releaseRecord(RecordKey key, boolean keepData, DeferredTask actor);

    void trackEvent(TrackingTarget target, int stage, int level, int code, String message, String addData);

    void recordEvent(RecordKey key, int stage, int level, int code, String message);
}
