package unnamed;

/** Converts a color, given as its components followed by alpha, from one color space to another in place. */
public interface ColorTransform {
    float[] transformColor(float[] components);
}
