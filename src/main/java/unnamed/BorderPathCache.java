/*
 * Holds one Compose Path and gives the holder value equality: two instances are equal, and hash
 * alike, when their borderPath fields compare equal.
 */
package unnamed;

public final class BorderPathCache {
    public androidx.compose.ui.graphics.Path borderPath;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderPathCache)) {
            return false;
        }
        BorderPathCache borderPathCache = (BorderPathCache) obj;
        if (AppUtils3.objectsEqual(this.borderPath, borderPathCache.borderPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Path path = this.borderPath;
        // A null path hashes to 0, matching any other instance whose path is null.
        if (path == null) {
            return 0;
        }
        return path.hashCode();
    }

    @Override
    public final String toString() {
        // Only borderPath is live; the other three fields in the text are printed as fixed nulls.
        return "BorderCache(imageBitmap=null, canvas=null, canvasDrawScope=null, borderPath=" + this.borderPath + ")";
    }
}
