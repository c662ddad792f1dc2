package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** What accessibility last saw of a semantics node: its own properties and the ids of its shown children. */
public final class NodeSnapshot {
    public final jz5 config;
    public final Set<Integer> children = new LinkedHashSet<>();

    public NodeSnapshot(SemanticsNodeData node, Map<Integer, NodeEntry> currentNodes) {
        this.config = node.unmergedConfig;
        for (SemanticsNodeData child : node.children()) {
            if (currentNodes.containsKey(child.id)) {
                this.children.add(child.id);
            }
        }
    }
}
