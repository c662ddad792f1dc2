/*
 * Opens the lock_db SQLite database at version 1 and creates its one table, lock_app_info, on
 * first creation. That table stores each package's name, lock flag, system-app flag and unlock
 * time, plus generic columns temp1 to temp5 and int1 to int5.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LockDbHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String DATABASE_NAME = "lock_db";

    public LockDbHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE lock_app_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, app_name TEXT, is_locked INTEGER, is_sys_app INTEGER, unlock_time INTEGER, temp1 TEXT, temp2 TEXT, temp3 TEXT, temp4 TEXT, temp5 TEXT, int1 INTEGER, int2 INTEGER, int3 INTEGER, int4 INTEGER, int5 INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }
}
