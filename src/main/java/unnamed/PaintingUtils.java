package unnamed;

/** Draws painters into a draw scope. */
public final class PaintingUtils {
    private PaintingUtils() {
    }

    /**
     * Draws painter with the given size, alpha and color filter. Bits of defaults pick the default
     * for a parameter instead: 4 the scope's size, 8 full alpha, 16 no color filter.
     */
    public static void drawWithParams(DrawScope scope, Painter painter, PackedSize size, float alpha,
            ColorFilterHolder colorFilter, int defaults) {
        long drawSize = (defaults & 4) != 0 || size == null ? scope.getSize() : size.packed;
        float drawAlpha = (defaults & 8) != 0 ? 1.0f : alpha;
        ColorFilterHolder filter = (defaults & 16) != 0 ? null : colorFilter;
        painter.draw(scope, drawSize, drawAlpha, filter);
    }
}
