package unnamed;

/** An element laid out in a compose view: the layer it is drawn in (null when it has none). */
public interface MeasuredElement {
    NodeLayer getLayer();
}
