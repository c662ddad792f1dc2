package unnamed;

/** The opacity last reported for an ad view, and the ad session it belongs to. */
public final class OpacityState {
    public final Object owner;
    public float opacity = 1.0f;

    public OpacityState(Object owner) {
        this.owner = owner;
    }
}
