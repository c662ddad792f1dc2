package unnamed;

/**
 * One window of a media timeline: the item it shows, its times, whether it can be seeked or is
 * still growing, its live settings (null when not live) and the range of periods it spans.
 * Positions and durations are in microseconds, start times in milliseconds; -9223372036854775807
 * means unset.
 */
public final class TimelineWindow {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** The uid of the window of a timeline that has only one window. */
    public static final Object SINGLE_WINDOW_UID = new Object();
    public static final Object singleUid = SINGLE_WINDOW_UID;

    /** Keys of a window kept in a Bundle (read back by NotificationTaskHandler mode 22). */
    public static final String itemKey = Integer.toString(1, 36);
    public static final String presentationStartTimeKey = Integer.toString(2, 36);
    public static final String windowStartTimeKey = Integer.toString(3, 36);
    public static final String elapsedRealtimeOffsetKey = Integer.toString(4, 36);
    public static final String seekableKey = Integer.toString(5, 36);
    public static final String dynamicKey = Integer.toString(6, 36);
    public static final String liveSettingsKey = Integer.toString(7, 36);
    public static final String placeholderKey = Integer.toString(8, 36);
    public static final String defaultPositionKey = Integer.toString(9, 36);
    public static final String durationKey = Integer.toString(10, 36);
    public static final String firstPeriodIndexKey = Integer.toString(11, 36);
    public static final String lastPeriodIndexKey = Integer.toString(12, 36);
    public static final String positionInFirstPeriodKey = Integer.toString(13, 36);

    public Object uid = SINGLE_WINDOW_UID;
    public PlayableItem item = PlayableItem.empty;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveSettings;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    public TimelineWindow set(Object uid, PlayableItem item, long presentationStartTimeMs, long windowStartTimeMs,
                              long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                              LiveSettings liveSettings, long defaultPositionUs, long durationUs,
                              int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.item = item != null ? item : PlayableItem.empty;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }
}
