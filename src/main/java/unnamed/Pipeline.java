package unnamed;

/** The GL thread of a camera surface processor, which runs the processing tasks. */
public abstract class Pipeline {
    /** Runs task on the processing thread; onFailure runs instead when it can no longer take tasks. */
    public abstract void submit(Runnable task, Runnable onFailure);
}
