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
     * Places items of the given sizes side by side in a row of totalSize: from the start in order,
     * or (fromEnd) against the end, the last item first.
     */
    public static void placeItems(int totalSize, int[] sizes, int[] positions, boolean fromEnd) {
        if (!fromEnd) {
            int current = 0;
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = current;
                current += sizes[i];
            }
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        for (int i = sizes.length - 1; i >= 0; i--) {
            positions[i] = current;
            current += sizes[i];
        }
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

    /** Adds the request of an Ad Manager native slot, in the layout of info, to list under name; an empty id adds nothing. */
    public static void addConfig(java.util.ArrayList list, AdSlotId slot, String name, LoadErrorInfo info) {
        if (slot.id == null || slot.id.length() == 0) {
            return;
        }
        TypedHolder holder = new TypedHolder(slot.id, (byte) 2);
        int layoutId = info.layoutId;
        if (layoutId != 0) {
            ((android.os.Bundle) holder.second).putInt("layout_id", layoutId);
        }
        ((android.os.Bundle) holder.second).putInt("ad_choices_position", 1);
        list.add(new AdRequestConfig(AdCatalog.NATIVE, name, holder));
    }
}
