/*
 * Builds every named color space once, when the class loads, and lists them in COLOR_SPACES so
 * that a space can be found from the id in a packed color. Each RGB space goes through rgb with
 * its primaries as red, green and blue x,y pairs, a white point, two transfer curves and a
 * component range. XYZ and Lab get only a range. The curve helpers share one parameter order:
 * exponent, scale, offset, slope of the linear part, and the threshold below which that linear
 * part applies.
 */
package unnamed;

/** The named color spaces; each one's id is its index in COLOR_SPACES and the low 6 bits of a packed color. */
public final class ColorSpaceConstants {
    /** The chromaticities of the sRGB primaries, which several spaces share. */
    public static final float[] DEFAULTS = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    /**
     * Static fields initialize in textual order, so the white points must stay above the spaces
     * that use them; moved below, the spaces would receive null.
     */
    private static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    private static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);
    private static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    private static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);
    private static final WhitePoint DCI = new WhitePoint(0.314f, 0.351f);

    /**
     * The first curve fills the oetf slot with kind 1 and the second fills the eotf slot with kind
     * 0. The other non-linear spaces follow this, except extended sRGB, which uses kinds 3 and 2.
     */
    public static final RgbColorSpace SRGB = rgb("sRGB IEC61966-2.1", DEFAULTS, D65, srgbCurve((byte) 1),
            srgbCurve((byte) 0), 0.0f, 1.0f, 0);
    public static final RgbColorSpace LINEAR_SRGB = rgb("sRGB IEC61966-2.1 (Linear)", DEFAULTS, D65, linear(),
            linear(), 0.0f, 1.0f, 1);
    /**
     * Its range of -0.799 to 2.399 lets components go below 0 and above 1, unlike the 0..1 range
     * of plain sRGB.
     */
    public static final RgbColorSpace EXTENDED_SRGB = rgb("scRGB-nl IEC 61966-2-2:2003", DEFAULTS, D65,
            srgbCurve((byte) 3), srgbCurve((byte) 2), -0.799f, 2.399f, 2);
    public static final RgbColorSpace LINEAR_EXTENDED_SRGB = rgb("scRGB IEC 61966-2-2:2003", DEFAULTS, D65,
            linear(), linear(), -0.5f, 7.499f, 3);
    public static final RgbColorSpace BT709 = rgb("Rec. ITU-R BT.709-5", DEFAULTS, D65,
            videoCurve(1.099, 0.081, (byte) 1), videoCurve(1.099, 0.081, (byte) 0), 0.0f, 1.0f, 4);
    public static final RgbColorSpace BT2020 = rgb("Rec. ITU-R BT.2020-1",
            new float[]{0.708f, 0.292f, 0.17f, 0.797f, 0.131f, 0.046f}, D65, videoCurve(1.0993, 0.08145, (byte) 1),
            videoCurve(1.0993, 0.08145, (byte) 0), 0.0f, 1.0f, 5);
    public static final RgbColorSpace DCI_P3 = rgb("SMPTE RP 431-2-2007 DCI (P3)",
            new float[]{0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f}, DCI, new TransferCurve(2.6, (byte) 1),
            new TransferCurve(2.6, (byte) 0), 0.0f, 1.0f, 6);
    public static final RgbColorSpace DISPLAY_P3 = rgb("Display P3",
            new float[]{0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f}, D65, srgbCurve((byte) 1), srgbCurve((byte) 0),
            0.0f, 1.0f, 7);
    public static final RgbColorSpace NTSC_1953 = rgb("NTSC (1953)",
            new float[]{0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f}, C, videoCurve(1.099, 0.081, (byte) 1),
            videoCurve(1.099, 0.081, (byte) 0), 0.0f, 1.0f, 8);
    public static final RgbColorSpace SMPTE_C = rgb("SMPTE-C RGB",
            new float[]{0.63f, 0.34f, 0.31f, 0.595f, 0.155f, 0.07f}, D65, videoCurve(1.099, 0.081, (byte) 1),
            videoCurve(1.099, 0.081, (byte) 0), 0.0f, 1.0f, 9);
    public static final RgbColorSpace ADOBE_RGB = rgb("Adobe RGB (1998)",
            new float[]{0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f}, D65, new TransferCurve(2.2, (byte) 1),
            new TransferCurve(2.2, (byte) 0), 0.0f, 1.0f, 10);
    /**
     * Uses the same five-parameter form as srgbCurve: exponent 1.8, scale 1, offset 0, and a
     * linear part of slope 1/16 below 0.031248.
     */
    public static final RgbColorSpace PRO_PHOTO_RGB = rgb("ROMM RGB ISO 22028-2:2013",
            new float[]{0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 1.0E-4f}, D50,
            new TransferCurve(1.8, 1.0, 0.0, 1.0 / 16.0, 0.031248, (byte) 1),
            new TransferCurve(1.8, 1.0, 0.0, 1.0 / 16.0, 0.031248, (byte) 0), 0.0f, 1.0f, 11);
    /**
     * ACES and ACEScg share the D60 white point, linear curves and the range -65504 to 65504; they
     * differ only in their primaries.
     */
    public static final RgbColorSpace ACES = rgb("SMPTE ST 2065-1:2012 ACES",
            new float[]{0.7347f, 0.2653f, 0.0f, 1.0f, 1.0E-4f, -0.077f}, D60, linear(), linear(), -65504.0f,
            65504.0f, 12);
    public static final RgbColorSpace ACESCG = rgb("Academy S-2014-004 ACEScg",
            new float[]{0.713f, 0.293f, 0.165f, 0.83f, 0.128f, 0.044f}, D60, linear(), linear(), -65504.0f,
            65504.0f, 13);
    public static final RangeColorSpace CIE_XYZ = new RangeColorSpace("Generic XYZ", ColorModels.XYZ, 14,
            new float[]{-2.0f, -2.0f, -2.0f}, new float[]{2.0f, 2.0f, 2.0f});
    public static final RangeColorSpace CIE_LAB = new RangeColorSpace("Generic L*a*b*", ColorModels.LAB, 15,
            new float[]{0.0f, -128.0f, -128.0f}, new float[]{100.0f, 128.0f, 128.0f});
    /** The space of the unspecified color: sRGB primaries and curve under another id. */
    public static final RgbColorSpace UNSPECIFIED_SPACE = rgb("None", DEFAULTS, D65, srgbCurve((byte) 1),
            srgbCurve((byte) 0), 0.0f, 1.0f, 16);

    /**
     * Each space must sit at the index equal to its id, from SRGB at 0 to UNSPECIFIED_SPACE at 16.
     * A new space needs the next id and that same place in the array.
     */
    public static final ColorSpace2[] COLOR_SPACES = {SRGB, LINEAR_SRGB, EXTENDED_SRGB, LINEAR_EXTENDED_SRGB,
            BT709, BT2020, DCI_P3, DISPLAY_P3, NTSC_1953, SMPTE_C, ADOBE_RGB, PRO_PHOTO_RGB, ACES, ACESCG, CIE_XYZ,
            CIE_LAB, UNSPECIFIED_SPACE};

    private ColorSpaceConstants() {
    }

    private static RgbColorSpace rgb(String name, float[] primaries, WhitePoint whitePoint, TransferFunction oetf,
            TransferFunction eotf, float min, float max, int id) {
        return new RgbColorSpace(name, primaries, whitePoint, oetf, eotf, min, max, id);
    }

    private static TransferCurve srgbCurve(byte kind) {
        // These are the sRGB standard's parameters: exponent 2.4, scale 1/1.055, offset
        // 0.055/1.055, and a linear part of slope 1/12.92 below 0.04045.
        return new TransferCurve(2.4, 1.0 / 1.055, 0.055 / 1.055, 1.0 / 12.92, 0.04045, kind);
    }

    /** The curve of the video standards: gamma 1/0.45, a linear part of slope 1/4.5 below d. */
    private static TransferCurve videoCurve(double alpha, double d, byte kind) {
        // Scale and offset are derived from alpha. For BT.709, alpha 1.099 gives a scale of
        // 1/1.099 ≈ 0.910 and an offset of 0.099/1.099 ≈ 0.090, with exponent 1/0.45 ≈ 2.222 and
        // threshold 0.081.
        return new TransferCurve(1.0 / 0.45, 1.0 / alpha, (alpha - 1.0) / alpha, 1.0 / 4.5, d, kind);
    }

    private static TransferCurve linear() {
        // Each call builds a new curve of exponent 1.0 with kind 0, which the linear spaces use in
        // both slots.
        return new TransferCurve(1.0, (byte) 0);
    }
}
