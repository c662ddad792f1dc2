package unnamed;

/** How much an image is scaled to go into a target size. */
public final class Scales {
    private Scales() {
    }

    /** The factor from the source size to the target size: the larger one to fill it, the smaller to fit in it. */
    public static double multiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleSpec scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == ScaleSpec.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** As above, the scale given by its ordinal (0 FILL, 1 FIT). */
    public static double multiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        return multiplier(srcWidth, srcHeight, dstWidth, dstHeight, ScaleSpec.values()[scale]);
    }
}
