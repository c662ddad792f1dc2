/*
 * Maps XYZ to sRGB with one 3x3 matrix, gamma-encodes each linear channel, clamps it to a byte and
 * packs the three bytes into an opaque ARGB int.
 */
package unnamed;

/** Converts CIE XYZ colors (Y in 0..100) to ARGB. */
public final class XyzConverter {
    /**
     * Each row gives one of R, G and B as a weighted sum of X, Y and Z; the sums keep the 0..100
     * scale of the input.
     */
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335},
    };

    private XyzConverter() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        int r = delinearized(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int g = delinearized(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int b = delinearized(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        // Alpha is always 255, and delinearized has already clamped each channel to 0..255, so the
        // masks drop nothing.
        return (255 << 24) | ((r & 255) << 16) | ((g & 255) << 8) | (b & 255);
    }

    /** A linear channel in 0..100 as an sRGB channel in 0..255. */
    private static int delinearized(double linear) {
        double normalized = linear / 100.0;
        // A linear segment below 0.0031308 and a 1/2.4 power above it; e.g. linear 50 gives 0.5,
        // then 1.055 * 0.7492 - 0.055 = 0.7354, and 0.7354 * 255 rounds to 188.
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        // Out-of-gamut values clamp: below 0 becomes 0 and above 100 becomes 255; the cast happens
        // after the clamp on the long from Math.round.
        return (int) Math.max(0, Math.min(255, Math.round(delinearized * 255.0)));
    }
}
