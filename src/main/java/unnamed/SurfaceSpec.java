package unnamed;

/** The viewport a vector surface is drawn in: its width and height in viewport units. */
public final class SurfaceSpec {
    public final float viewportWidth;
    public final float viewportHeight;

    public SurfaceSpec(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
