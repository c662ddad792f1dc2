package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps the statistics requests still to be sent in the table_stat_send table of the ad SDK's
 * database, so they survive a restart: the app id in url, the times in timestampMs and deadlineMs
 * and the request's description in monitoring. The callbacks of a request are not stored; a
 * request read back reports to none.
 */
public final class DatabaseStatStorage implements StatStorage {
    private final SQLiteDatabase database;

    public DatabaseStatStorage(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public synchronized StatCursor queryPending() {
        Cursor cursor = database.query("table_stat_send", new String[]{"id", "url", "timestampMs", "deadlineMs", "monitoring"},
                "deadlineMs > ?", new String[]{String.valueOf(System.currentTimeMillis())}, null, null, "id");
        return new StatCursor() {
            @Override
            public boolean moveToNext() {
                return cursor.moveToNext();
            }

            @Override
            public StatRecord current() {
                long id = cursor.getLong(0);
                String info = cursor.getString(4);
                return new StatRecord(id, cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                        new StatRequest(info, (int) id, null, null));
            }

            @Override
            public void close() {
                cursor.close();
            }
        };
    }

    @Override
    public synchronized void save(String appId, long createdMs, long expiryMs, StatRequest request) {
        ContentValues values = new ContentValues();
        values.put("url", appId);
        values.put("timestampMs", createdMs);
        values.put("deadlineMs", expiryMs);
        values.put("monitoring", request.info == null ? "" : request.info);
        database.insert("table_stat_send", null, values);
    }

    @Override
    public synchronized void delete(long id) {
        database.delete("table_stat_send", "id = ?", new String[]{String.valueOf(id)});
    }
}
