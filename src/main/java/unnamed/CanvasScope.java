package unnamed;

/** Draws on a canvas of a known size; sizes, offsets and corner radii are packed float pairs. */
public interface CanvasScope {
    /** The size of the drawing area, packed as width and height. */
    long getSize();

    /** Fills a rounded rectangle of the given color at topLeft with the given size and corners. */
    void fillRoundRect(long color, long topLeft, long size, long cornerRadius, ByteConstant style);
}
