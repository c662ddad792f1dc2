package unnamed;

/** One spring animation per dimension of a vector, each with that dimension's visibility threshold. */
public final class PerDimensionAnimations implements FloatAnimations {
    private final ScaleValue[] animations;

    public PerDimensionAnimations(float value, AnimVector thresholds) {
        int size = thresholds.getSize();
        animations = new ScaleValue[size];
        for (int i = 0; i < size; i++) {
            animations[i] = new ScaleValue(value, thresholds.get(i));
        }
    }

    @Override
    public ScaleResult get(int index) {
        return animations[index];
    }
}
