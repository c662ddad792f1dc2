package unnamed;

/**
 * A media period made of several child periods that are prepared together. When the last child
 * is prepared, the track groups of all children become its result and the listener hears it.
 */
public final class BuildState implements LoadingPeriod {
    /** Hears the merged period prepared, and its requests to go on loading. */
    public interface Listener extends LoaderCallback {
        void onPrepared(LoadingPeriod period);
    }

    public final BuildNode[] nodes;
    public final Listener listener;
    /** Children not prepared yet. */
    public int pendingCount;
    public BuildResult result;

    public BuildState(BuildNode[] nodes, Listener listener) {
        this.nodes = nodes;
        this.listener = listener;
        this.pendingCount = nodes.length;
    }
}
