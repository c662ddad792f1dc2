package unnamed;

/** A value given to a composition local; canOverride is false when a value already provided is kept. */
public final class LocalValueBinding {
    public final BaseHolder local;
    public final Object value;
    public final boolean canOverride;

    public LocalValueBinding(BaseHolder local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
