package unnamed;

/** How a vector path is painted: a solid color or a gradient. */
public abstract class PaintData {
}
