package unnamed;

/** A content spec with the weight (and weight mode) it takes in its row, and the listener of its changes. */
public final class WeightedSpec {
    public final float weight;
    public final int mode;
    public final ContentSpec spec;
    public final SpecListener listener;

    public WeightedSpec(float weight, int mode, ContentSpec spec, SpecListener listener) {
        this.weight = weight;
        this.mode = mode;
        this.spec = spec;
        this.listener = listener;
    }
}
