package unnamed;

/**
 * An element laid out in a compose view: the layer it is drawn in (null when it has none) and its
 * size (width in the high 32 bits, height in the low 32 bits).
 */
public abstract class MeasuredElement implements Combinable {
    public long size;

    public abstract NodeLayer getLayer();
}
