package unnamed;

/** Makes the flow of sharing commands for a count of subscribers. */
public interface FlowFactory {
    Object createFlow(Object subscriptionCount);
}
