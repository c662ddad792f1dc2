package unnamed;

/** A spring animation of one float value: its spring setting and the distance under which it counts as settled. */
public final class ScaleValue implements ScaleResult {
    public final float value;
    public final float visibilityThreshold;

    public ScaleValue(float value, float visibilityThreshold) {
        this.value = value;
        this.visibilityThreshold = visibilityThreshold;
    }
}
