package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The SQLite store of events waiting to be uploaded (tables events, transport_contexts,
 * log_event_dropped and global_log_event_state): its database, the wall clock, the store limits
 * and transactional queries over it.
 */
public final class EventStore {
    public final SQLiteOpenHelper schema;
    public final Clock clock;
    public final RetryTarget config;

    public EventStore(SQLiteOpenHelper schema, Clock clock, RetryTarget config) {
        this.schema = schema;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object query(ObjectFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.transform(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
