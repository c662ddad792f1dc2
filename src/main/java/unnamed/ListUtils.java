package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a block on a Room database's connection (inside a transaction when asked), and small list
 * and number helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Runs the block with the database's connection and returns its result. With inTransaction the
     * block runs in one transaction, committed only when it returns normally. Both kinds of access
     * use the one writable connection of the open helper.
     */
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        SqlDatabase connection = new SqlDatabaseImpl(db);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The n-th element counted from the end (1 is the last). */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** The int between start and end at the fraction (0 gives start, 1 gives end). */
    public static int lerp(float fraction, int start, int end) {
        return (int) (start + fraction * (end - start));
    }

    /** The object's identity hash in hex, as debug strings show it. */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
