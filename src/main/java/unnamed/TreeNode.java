package unnamed;

/** A node of the semantics tree: its layout direction and the coordinates of its layout. */
public class TreeNode {
    public Navigator layoutDirection;
    public final NodeCoordinates coordinates;

    public TreeNode(Navigator layoutDirection, NodeCoordinates coordinates) {
        this.layoutDirection = layoutDirection;
        this.coordinates = coordinates;
    }
}
