package unnamed;

/**
 * A viewability rule of an ad's statistics: it fires once the ad was visible at least
 * visiblePercent percent (or, when reversed, below it) for duration seconds; startTime is when
 * the condition began to hold, or -1 while it does not.
 */
public final class LineItem {
    public final int visiblePercent;
    public final boolean reversed;
    public final float duration;
    public float startTime = -1.0f;

    public LineItem(int visiblePercent, boolean reversed, float duration) {
        this.visiblePercent = visiblePercent;
        this.reversed = reversed;
        this.duration = duration;
    }
}
