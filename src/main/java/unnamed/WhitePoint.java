package unnamed;

/** A white point given by its CIE xyY chromaticity (x, y) with luminance 1. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
