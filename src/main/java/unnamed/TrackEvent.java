package unnamed;

/** One recorded stage of an ad's life, for the ad diagnostics report. */
public final class TrackEvent {
    public final int stage;
    public final int level;
    public final int code;
    /** Milliseconds since recording began, when the event happened. */
    public final long clientTimestamp;
    public final String message;
    public final String addData;

    public TrackEvent(int stage, int level, int code, long clientTimestamp, String message, String addData) {
        this.stage = stage;
        this.level = level;
        this.code = code;
        this.clientTimestamp = clientTimestamp;
        this.message = message;
        this.addData = addData;
    }
}
