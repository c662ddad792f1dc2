/*
 * Marks intruder records as seen on whichever thread runs it: first the in-memory objects, then
 * the database rows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Marks the listed intruder records as seen, in memory and in the intruder table. */
public final class BackgroundTask2 implements Runnable {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public BackgroundTask2(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) target;
        // payload must be a List of IntruderRecord. Any other element type throws
        // ClassCastException before the database is touched.
        for (Object record : (List) payload) {
            ((IntruderRecord) record).checked = true;
        }
        LockDbHelper helper = null;
        try {
            helper = new LockDbHelper(context);
            SQLiteDatabase database = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("checked", 1);
            // Sets checked to 1 on every row of intruder_info whose checked is 0, matched through
            // the bound string argument.
            database.update("intruder_info", values, "checked = ?", new String[]{"0"});
        } catch (Exception e) {
            // A database failure is only printed. The in-memory flags set above stay true either
            // way.
            e.printStackTrace();
        } finally {
            if (helper != null) {
                helper.close();
            }
        }
    }
}
