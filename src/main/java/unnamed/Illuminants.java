package unnamed;

/** Standard illuminants as CIE XYZ white points. */
public final class Illuminants {
    /** The D50 white point (x 0.34567, y 0.35850) in XYZ with Y = 1. */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    private Illuminants() {
    }
}
