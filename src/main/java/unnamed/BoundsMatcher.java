package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches a node whose layer is attached and whose bounds in the root differ from the given
 * bounds. The kind only tells the two uses of ElementOrder apart.
 */
public final class BoundsMatcher implements Function1<Object, Object> {
    public final FloatRect bounds;
    public final byte kind;

    public BoundsMatcher(FloatRect bounds, byte kind) {
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        NodeCoordinates coordinates = ((TreeNode) obj).coordinates;
        if (!coordinates.isAttached()) {
            return Boolean.FALSE;
        }
        return !CoordinateUtils.boundsInRoot(coordinates).equals(this.bounds);
    }
}
