package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** What stores the progress that a running worker reports: its database and task executor (see VaultTaskRunnable kind 6). */
public final class ProgressUpdater {
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
