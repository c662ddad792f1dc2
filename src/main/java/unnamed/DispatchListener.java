package unnamed;

/** Kept by a dispatch node; told when the node takes its final value or is replaced by another. */
public interface DispatchListener {
    void onNodeUpdated(UpdateContext context, PriorityDispatchNode node, boolean removeFromDefinition);

    void onListenerReplaced(UpdateContext context, DispatchListener replacement, boolean removeFromDefinition);
}
