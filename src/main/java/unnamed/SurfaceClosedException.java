package unnamed;

/** Thrown when a camera output surface is used after it was closed; it names that surface. */
public final class SurfaceClosedException extends Exception {
    public final SurfaceSource surface;

    public SurfaceClosedException(String message, SurfaceSource surface) {
        super(message);
        this.surface = surface;
    }

    public SurfaceSource getSurface() {
        return this.surface;
    }
}
