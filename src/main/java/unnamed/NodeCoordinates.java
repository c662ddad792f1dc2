package unnamed;

/** The coordinates of a laid-out node: a layer that is attached to the tree or not. */
public class NodeCoordinates extends NodeLayer {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
