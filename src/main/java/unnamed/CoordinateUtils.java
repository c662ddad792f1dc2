package unnamed;

/** Bounds of laid-out layers in root coordinates. */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** The layer's rectangle (its size, at its position mapped to the root). */
    public static FloatRect boundsInRoot(NodeLayer layer) {
        long origin = layer.localToRoot(OffsetValues.zero);
        float left = OffsetValues.x(origin);
        float top = OffsetValues.y(origin);
        float width = (float) (int) (layer.size >> 32);
        float height = (float) (int) (layer.size & 0xFFFFFFFFL);
        return new FloatRect(left, top, left + width, top + height);
    }
}
