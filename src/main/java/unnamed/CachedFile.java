/*
 * Pairs two values, either of which may be null, for use as a key or for comparison.
 */
package unnamed;

import java.util.Objects;

/** Two values held together; equal when both values are equal. */
public final class CachedFile {
    public final Object first;
    public final Object second;

    public CachedFile(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedFile)) {
            return false;
        }
        CachedFile pair = (CachedFile) other;
        // Objects.equals makes null equal only to null, so (null, x) equals another (null, x).
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Equal pairs give equal hashes; a null value counts as 0, so (null, null) hashes to 0.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
