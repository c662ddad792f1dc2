package unnamed;

/** A size along one axis of an image request, in pixels. */
public final class FixedPixelSize extends PixelFormatUtils {
    public final int px;

    public FixedPixelSize(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedPixelSize && ((FixedPixelSize) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
