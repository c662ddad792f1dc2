package unnamed;

/**
 * A spring that moves an animated value to its target: without bounce (damping ratio 1) at medium
 * stiffness (1500) by default, settling once within the visibility threshold (null: the type's own).
 */
public final class FallbackUpdater implements FlowUpdater {
    public static final float DEFAULT_DAMPING_RATIO = 1f;
    public static final float DEFAULT_STIFFNESS = 1500f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public FallbackUpdater(Object visibilityThreshold) {
        this(DEFAULT_DAMPING_RATIO, DEFAULT_STIFFNESS, visibilityThreshold);
    }

    public FallbackUpdater(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
