package unnamed;

/** A snapshot asked of the surface processor: the JPEG quality, the rotation, and the completer of its result. */
public final class SurfaceRequestConfig {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final CompleterFutureHolder completer;

    public SurfaceRequestConfig(int jpegQuality, int rotationDegrees, CompleterFutureHolder completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }
}
