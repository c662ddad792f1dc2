package unnamed;

/**
 * One layer of a laid-out node: its position in its parent layer and its size. A node wrapped by
 * modifiers has a chain of layers linked by outerLayer.
 */
public class NodeLayer implements Combinable {
    /** The node this layer draws. */
    public Object node;
    /** Set when the node has to be laid out again. */
    public boolean pending;
    /** The layer wrapping this one, or null for the outermost. */
    public NodeLayer outerLayer;
    /** The layer this one is placed in, or null at the root. */
    public NodeLayer parentLayer;
    /** Position in the parent layer, packed as in OffsetValues. */
    public long position = OffsetValues.zero;
    /** Size: width in the high 32 bits, height in the low 32 bits. */
    public long size;

    public NodeLayer getParentLayer() {
        return parentLayer;
    }

    /** Maps an offset of this layer to root coordinates. */
    public long localToRoot(long offset) {
        float x = OffsetValues.x(offset);
        float y = OffsetValues.y(offset);
        for (NodeLayer layer = this; layer != null; layer = layer.parentLayer) {
            x += OffsetValues.x(layer.position);
            y += OffsetValues.y(layer.position);
        }
        return OffsetValues.pack(x, y);
    }

    /** Bounds of other in this layer's coordinates; clipped to this layer's size when clip is set. */
    public BoundsRect boundsOf(Combinable other, boolean clip) {
        NodeLayer layer = (NodeLayer) other;
        long origin = localToRoot(OffsetValues.zero);
        long otherOrigin = layer.localToRoot(OffsetValues.zero);
        float left = OffsetValues.x(otherOrigin) - OffsetValues.x(origin);
        float top = OffsetValues.y(otherOrigin) - OffsetValues.y(origin);
        float right = left + (int) (layer.size >> 32);
        float bottom = top + (int) (layer.size & 4294967295L);
        if (clip) {
            float width = (int) (size >> 32);
            float height = (int) (size & 4294967295L);
            left = Math.max(0.0f, Math.min(left, width));
            right = Math.max(0.0f, Math.min(right, width));
            top = Math.max(0.0f, Math.min(top, height));
            bottom = Math.max(0.0f, Math.min(bottom, height));
        }
        return new BoundsRect(left, top, right, bottom);
    }

    /** Bounds of other in this layer's coordinates, as a FloatRect. */
    public FloatRect localBoundsOf(Combinable other, boolean clip) {
        BoundsRect bounds = boundsOf(other, clip);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
