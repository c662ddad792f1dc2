package unnamed;

/** The elevation of a button as an animated dp value, starting at the first target. */
public final class AnimatedElevation {
    public final AnimatableHandle animatable;
    public final Object converter;
    public final Object visibilityThreshold;

    public AnimatedElevation(DpValue initialValue, Object converter, Object visibilityThreshold) {
        this.animatable = new AnimatableHandle(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
