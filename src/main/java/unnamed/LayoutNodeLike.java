package unnamed;

import java.util.ArrayList;

/**
 * A layout node of a compose view: its children in order, whether it is placed, its own data, and
 * the coordinator and semantics entities of its modifiers (null when it has none).
 */
public class LayoutNodeLike extends TreeNode {
    private final Children children = new Children();
    public boolean placed;
    public LayoutNodeData nodeData;
    public Entity coordinatorEntity;
    public Entity semanticsEntity;
    /** What the node's composition set on it: how it measures, its density, view configuration and modifiers. */
    public Object measurePolicy;
    public Object density;
    public Object viewConfiguration;
    public UiModifier modifier;

    public LayoutNodeLike(Navigator layoutDirection, NodeCoordinates coordinates) {
        super(layoutDirection, coordinates);
    }

    public Children children() {
        return this.children;
    }

    public boolean isPlaceable() {
        return this.placed;
    }

    /** The child nodes, in order. */
    public static final class Children {
        public final ArrayList<LayoutNodeLike> vector = new ArrayList<>();

        public LayoutNodeLike get(int index) {
            return this.vector.get(index);
        }
    }

    /** An entity of a modifier of the node, with the data it carries. */
    public static final class Entity {
        public Object payload;
    }
}
