package unnamed;

/** A measured child of a layout: its size, and placing it at a position in its parent. */
public abstract class PendingResult2 {
    public int width;
    public int height;

    /** Places the child with its top-left corner at the packed offset [position] (x high, y low 32 bits). */
    public abstract void placeAt(long position, float zIndex, Object layerBlock);
}
