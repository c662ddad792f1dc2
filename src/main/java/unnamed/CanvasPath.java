package unnamed;

import android.graphics.Path;

/** A path that a DrawingCanvas draws or clips with, backed by a framework path. */
public final class CanvasPath {
    public final Path internalPath;

    public CanvasPath() {
        this(new Path());
    }

    public CanvasPath(Path internalPath) {
        this.internalPath = internalPath;
    }
}
