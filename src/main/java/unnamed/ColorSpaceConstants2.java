package unnamed;

/**
 * The matrices of the Oklab space (column-major 3x3): CIE XYZ (D50) to LMS cone responses, LMS to
 * Lab, and their inverses.
 */
public final class ColorSpaceConstants2 {
    public static final float[] xyzToLms;
    public static final float[] lmsToLab = {0.2104542553f, 1.9779984951f, 0.0259040371f, 0.793617785f,
            -2.428592205f, 0.7827717662f, -0.0040720468f, 0.4505937099f, -0.808675766f};
    public static final float[] labToLms;
    public static final float[] lmsToXyz;

    static {
        float[] d65ToLms = {0.8189330101f, 0.0329845436f, 0.0482003018f, 0.3618667424f, 0.9293118715f,
                0.2643662691f, -0.1288597137f, 0.0361456387f, 0.633851707f};
        // Oklab is defined on D65 XYZ; the colors come as D50 XYZ, so a Bradford adaptation goes first.
        xyzToLms = multiply(d65ToLms, bradford(Illuminants.D50_XYZ, new float[]{0.95047f, 1.0f, 1.08883f}));
        labToLms = inverse(lmsToLab);
        lmsToXyz = inverse(xyzToLms);
    }

    private ColorSpaceConstants2() {
    }

    /** The adaptation of colors seen under the white from to the white to, by the Bradford cone matrix. */
    private static float[] bradford(float[] from, float[] to) {
        float[] cone = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        float[] source = AppServices.transformInPlace(cone, from.clone());
        float[] target = AppServices.transformInPlace(cone, to.clone());
        float[] scale = {target[0] / source[0], 0, 0, 0, target[1] / source[1], 0, 0, 0, target[2] / source[2]};
        return multiply(inverse(cone), multiply(scale, cone));
    }

    private static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1]
                        + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    private static float[] inverse(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] r = new float[9];
        r[0] = A / det;
        r[1] = B / det;
        r[2] = C / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }
}
