package unnamed;

/**
 * A flow collector that checks each emission: it must come from the coroutine and context the
 * collection was started in.
 */
public final class CheckedFlowCollector {
    public final ContextElementSet collectContext;

    public CheckedFlowCollector(ContextElementSet collectContext) {
        this.collectContext = collectContext;
    }
}
