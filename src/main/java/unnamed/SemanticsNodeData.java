package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of a compose view's semantics tree, read from the semantics entity at the outside of its
 * layout node: with its own properties only, or (mergingEnabled) merged with those of the
 * descendants it takes in.
 */
public final class SemanticsNodeData {
    /** The semantics entity of a layout node: its id, own properties, layout node and child entities. */
    public interface Entity {
        int getId();

        jz5 getConfig();

        Object getLayoutNode();

        List<Entity> getChildren();
    }

    public final Entity outerNode;
    public final boolean mergingEnabled;
    public final int id;
    public final jz5 unmergedConfig;
    public final Object layoutNode;

    public SemanticsNodeData(Entity outerNode, boolean mergingEnabled) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.id = outerNode.getId();
        this.unmergedConfig = outerNode.getConfig();
        this.layoutNode = outerNode.getLayoutNode();
    }

    /**
     * The node's properties. A node that merges its descendants' semantics (b) gets, when merging is
     * on, every property of those descendants that it has not set itself; a descendant that merges
     * its own descendants stays apart.
     */
    public jz5 config() {
        if (!this.mergingEnabled || !this.unmergedConfig.b) {
            return this.unmergedConfig;
        }
        jz5 merged = new jz5();
        merged.b = this.unmergedConfig.b;
        merged.c = this.unmergedConfig.c;
        merged.a.putAll(this.unmergedConfig.a);
        mergeChildren(this.outerNode, merged);
        return merged;
    }

    @SuppressWarnings("unchecked")
    private static void mergeChildren(Entity entity, jz5 into) {
        for (Entity child : entity.getChildren()) {
            jz5 childConfig = child.getConfig();
            if (childConfig.b) {
                continue;
            }
            for (Map.Entry<Object, Object> property : (Iterable<Map.Entry<Object, Object>>) childConfig) {
                if (!into.a.containsKey(property.getKey())) {
                    into.a.put(property.getKey(), property.getValue());
                }
            }
            mergeChildren(child, into);
        }
    }

    /** The child nodes, read the same way as this one. */
    public List<SemanticsNodeData> children() {
        List<SemanticsNodeData> children = new ArrayList<>();
        for (Entity child : this.outerNode.getChildren()) {
            children.add(new SemanticsNodeData(child, this.mergingEnabled));
        }
        return children;
    }
}
