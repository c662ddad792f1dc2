/*
 * Holds a WorkSpecDao taken from the given WorkDatabase, along with the task executor and
 * ConfigHolder4 passed in. When the class loads, the static block calls Logger.tagWithPrefix with
 * "WMFgUpdater".
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkSpecUpdater {

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ConfigHolder4 mNotifier;
    public final TaskExecutor taskExecutor;

    public final WorkSpecDao workSpecDao;

    public WorkSpecUpdater(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor,
            ConfigHolder4 notifier) {
        this.taskExecutor = taskExecutor;
        this.mNotifier = notifier;
        // The DAO is fetched once here, so this instance keeps using the DAO from the database it
        // was given.
        this.workSpecDao = workDatabase.workSpecDao();
    }


}
