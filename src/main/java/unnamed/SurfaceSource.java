package unnamed;

import android.util.Size;

/**
 * A camera output surface that is made on demand by provideSurface. Once closed it hands out no
 * further surfaces; the prescribed size and format say what the camera should render into it.
 */
public abstract class SurfaceSource {
    /** The size of a surface whose size is not known in advance. */
    public static final Size DEFAULT_SIZE = new Size(0, 0);

    public final Size prescribedSize;
    public final int prescribedStreamFormat;
    private boolean closed;

    protected SurfaceSource(Size prescribedSize, int prescribedStreamFormat) {
        this.prescribedSize = prescribedSize;
        this.prescribedStreamFormat = prescribedStreamFormat;
    }

    public abstract Executable provideSurface();

    /** Marks the surface closed; closing twice does nothing more. */
    public final synchronized void close() {
        closed = true;
    }

    public final synchronized boolean isClosed() {
        return closed;
    }
}
