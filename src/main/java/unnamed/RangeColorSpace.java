package unnamed;

/** A color space that is not RGB (CIE XYZ, CIE L*a*b*), with the range of each component. */
public final class RangeColorSpace extends ColorSpace2 {
    private final float[] min;
    private final float[] max;

    public RangeColorSpace(String name, long model, int id, float[] min, float[] max) {
        super(id, model, name);
        this.min = min;
        this.max = max;
    }

    @Override
    public float getMinValue(int component) {
        return min[component];
    }

    @Override
    public float getMaxValue(int component) {
        return max[component];
    }
}
