/*
 * Mutable holder for a scale factor and an integer width and height; the no-argument constructor
 * leaves all three at zero.
 */
package unnamed;

public final class ScaledSize {
    public float scale;
    public int width;
    public int height;

    public ScaledSize(float scale, int width, int height) {
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public ScaledSize() {
    }
}
