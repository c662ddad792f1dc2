package unnamed;

/** A flow that can be the source of a channel flow: collected once per collector. It adds no members. */
public interface FlowSource extends Flow3 {
}
