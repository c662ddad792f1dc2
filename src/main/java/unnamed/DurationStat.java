package unnamed;

/**
 * A viewability statistic that fires once the ad has been at least {@link #percent} visible for
 * {@link #duration} seconds in one stretch; {@link #startTime} is when the current stretch began
 * (-1 while none is running). A stat with shouldReport false is dropped without being sent.
 */
public final class DurationStat {
    public final String url;
    public final float percent;
    public final float duration;
    public final boolean shouldReport;
    public float startTime = -1.0f;

    public DurationStat(String url, float percent, float duration, boolean shouldReport) {
        this.url = url;
        this.percent = percent;
        this.duration = duration;
        this.shouldReport = shouldReport;
    }
}
