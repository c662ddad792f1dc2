package unnamed;

/** Data that a layout node, or the coordinator or semantics entity of one of its modifiers, carries. */
public interface LayoutNodeData {
}
