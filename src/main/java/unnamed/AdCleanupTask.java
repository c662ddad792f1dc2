package unnamed;

/** A piece of ad work run later (a pending load, putting an expanded ad back). */
public interface AdCleanupTask {
    void runTask();
}
