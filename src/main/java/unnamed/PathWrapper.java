package unnamed;

import android.graphics.Path;

/** A platform path that a vector image draws. */
public final class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
