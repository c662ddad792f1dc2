package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of events waiting for upload as the transport scheduler uses it: its database, the
 * wall and uptime clocks, the store limits and the package name, and the guard that runs work
 * inside one database transaction.
 */
public final class TaskQueue2 {
    /** Events older than a week are dropped by cleanUp. */
    public static final long EVENT_CLEAN_UP_AGE_MS = 604800000L;

    public final WallClock wallClock;
    public final WallClock monotonicClock;
    public final RetryTarget config;
    public final Object schema;
    public final VpaidListener packageName;

    public TaskQueue2(WallClock wallClock, WallClock monotonicClock, RetryTarget config, Object schema,
            VpaidListener packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDatabase() {
        return ((SQLiteOpenHelper) this.schema).getWritableDatabase();
    }

    /** Runs the work inside one transaction of the database and returns its result. */
    public Object execute(GuardedWork work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.runGuarded();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Same as execute: the work runs at once inside one transaction. */
    public Object enqueue(GuardedWork work) {
        return execute(work);
    }

    /** Deletes the events stored more than a week ago and returns how many were deleted. */
    public int cleanUp() {
        long cutoff = this.wallClock.now() - EVENT_CLEAN_UP_AGE_MS;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
