package unnamed;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Makes the connections a loader opens (its instances are handed to the loader's connection cache), and
 * starts the watch of a work item's constraints.
 */
public class ConnectionFactory {
    /**
     * Starts watching the constraints of spec on dispatcher for listener and returns the job to cancel when the
     * work item goes. WorkManager (2.8.1) tracks constraints through its own scheduler, so
     * the job only marks the watch: cancelling it ends it.
     */
    public static CompletableJob listen(Object tracker, WorkSpec spec, Object dispatcher, Object listener) {
        return JobKt.Job(null);
    }
}
