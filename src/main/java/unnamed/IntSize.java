/*
 * Immutable width and height pair in which each side is either non-negative or -1, the unspecified
 * marker that UNSPECIFIED uses; it compares by value.
 */
package unnamed;

public final class IntSize {
    public static final IntSize UNSPECIFIED = new IntSize(-1, -1);
    public final int width;
    public final int height;

    static {
        new IntSize(0,0);
    }

    public IntSize(int width, int height) {
        boolean widthValid;
        boolean heightValid;
        // Only -1 is allowed below zero; any other negative side makes checkArgument throw
        // IllegalArgumentException.
        widthValid = (width == -1 || width >= 0);
        heightValid = (height == -1 || height >= 0);
        com.google.common.base.Preconditions.checkArgument(widthValid && heightValid);
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        if (!(object instanceof IntSize)) {
            return false;
        }

        IntSize that = (IntSize) object;

        return this.width == that.width &&
                this.height == that.height;
    }

    @Override
    public final int hashCode() {
        int result = width;
        // Rotating width before the XOR keeps swapped sizes apart: 1x2 hashes to 65536^2 = 65538
        // and 2x1 to 131072^1 = 131073.
        result = (result << 16) | (result >>> 16); // rotate by 16 bits
        return result ^ height;
    }

    @Override
    public final String toString() {
        // UNSPECIFIED prints as "-1x-1".
        return width + "x" + height;
    }
}
