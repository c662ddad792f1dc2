package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater {

    static {
        // The value returned by tagWithPrefix is not stored.
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public final ConfigHolder4 mNotifier;
    public final ListenerManager taskExecutor;

    public final WorkSpecDao workSpecDao;

    public WorkSpecUpdater(
            WorkDatabase workDatabase,
            ListenerManager taskExecutor,
            ConfigHolder4 notifier) {
        this.taskExecutor = taskExecutor;
        this.mNotifier = notifier;
        // The DAO is fetched once at construction; the database itself is not kept.
        this.workSpecDao = workDatabase.workSpecDao();
    }


}
