/*
 * Runs one of two reads on the EventDatabase held by a ControlBinder, for the context named by a
 * BufferPool key. Mode 0 answers whether any event row exists for that context. Any other mode
 * returns the Iterable from the database's query method, built with a MultiCallback.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventQueryTask implements DbTask {
    public final byte mode;
    public final ControlBinder binder;
    public final BufferPool contextKey;

    public EventQueryTask(ControlBinder binder, BufferPool contextKey, byte mode) {
        this.mode = mode;
        this.binder = binder;
        this.contextKey = contextKey;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                BufferPool key = this.contextKey;
                ControlBinder eventProcessor = this.binder;
                EventDatabase eventDB = (EventDatabase) eventProcessor.database;
                SQLiteDatabase db = eventDB.getDatabase();
                // setTransactionSuccessful is reached only if the lookup and the query finish
                // without throwing. Otherwise endTransaction in the finally block ends the
                // transaction without committing it.
                db.beginTransaction();
                Boolean hasEvent;
                try {
                    Long contextId = EventDatabase.findContextId(db, key);
                    // A context with no id cannot have events, so the answer is false and the
                    // events table is not queried.
                    if (contextId == null) {
                        hasEvent = Boolean.FALSE;
                    } else {
                        Cursor c = eventDB.getDatabase().rawQuery(
                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 caps the result at one row, so moveToNext is true exactly
                            // when at least one event exists for the context.
                            hasEvent = c.moveToNext();
                        } finally {
                            c.close();
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return hasEvent;
            default:
                BufferPool key2 = this.contextKey;
                ControlBinder eventProcessor2 = this.binder;
                EventDatabase eventDB2 = (EventDatabase) eventProcessor2.database;
                eventDB2.getClass();
                return (Iterable) eventDB2.query(new MultiCallback(eventDB2, key2, (byte) 5));
        }
    }
}
