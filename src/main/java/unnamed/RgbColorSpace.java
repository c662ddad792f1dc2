package unnamed;

/**
 * An RGB color space: the chromaticities of its red, green and blue primaries (x, y pairs), its white
 * point, its transfer curves and the range of its components.
 */
public final class RgbColorSpace extends ColorSpace2 {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    /** Linear light to encoded values. */
    public final TransferFunction oetf;
    /** Encoded values to linear light. */
    public final TransferFunction eotf;
    public final float min;
    public final float max;

    public RgbColorSpace(String name, float[] primaries, WhitePoint whitePoint, TransferFunction oetf,
            TransferFunction eotf, float min, float max, int id) {
        super(id, ColorModels.RGB, name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }

    @Override
    public float getMinValue(int component) {
        return min;
    }

    @Override
    public float getMaxValue(int component) {
        return max;
    }

    /** True for sRGB (id 0), whose colors ConfigUtils.packColor stores as 8-bit ARGB. */
    @Override
    public boolean isWideGamut() {
        return id == 0;
    }
}
