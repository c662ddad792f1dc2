/*
 * A plain mutable holder for scale, rotation, size and flip/mirror flags.
 */
package unnamed;

public final class Geometry {
    public float scale;
    public float rotation;
    public int width;
    public int height;
    public boolean flipped;
    public boolean mirrored;
}
