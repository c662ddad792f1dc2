package unnamed;

/**
 * Color models stored as packed longs: the component count in the high 32 bits and an id in the
 * low bits (RGB 3/0, XYZ 3/1, LAB 3/2, CMYK 4/3).
 */
public final class ColorModels {
    public static final long RGB = (3L << 32) | 0L;
    public static final long XYZ = (3L << 32) | 1L;
    public static final long LAB = (3L << 32) | 2L;
    public static final long CMYK = (4L << 32) | 3L;

    private ColorModels() {
    }

    public static boolean modelsEqual(long model, long other) {
        return model == other;
    }

    public static String modelName(long model) {
        if (model == RGB) {
            return "Rgb";
        }
        if (model == XYZ) {
            return "Xyz";
        }
        if (model == LAB) {
            return "Lab";
        }
        if (model == CMYK) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
