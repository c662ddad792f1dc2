package unnamed;

/** Collects the values a flow emits. It declares no members of its own. */
public interface FlowSink {
}
