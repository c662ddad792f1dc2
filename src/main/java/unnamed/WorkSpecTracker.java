package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the constraints of the work running in the foreground: for each work id the work's
 * description and the job that watches its constraints. Both maps are guarded by lock.
 */
public final class WorkSpecTracker {
    /** Runs the work and knows each running work's description. */
    public final androidx.work.impl.Processor processor;
    public final Object constraintsTracker;
    public final Object taskExecutor;
    public final Object lock = new Object();
    public final Map workSpecsById = new HashMap();
    public final Map jobsById = new HashMap();

    public WorkSpecTracker(androidx.work.impl.Processor processor, Object constraintsTracker, Object taskExecutor) {
        this.processor = processor;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }
}
