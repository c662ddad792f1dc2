/*
 * Reads and writes lock_group_info rows through the Room database's writable SQLite handle,
 * mapping rows to LockGroupInfo and back by column name. Every read runs raw SQL through query,
 * which turns each cursor row into a group with fromCursor; writes build their ContentValues with
 * toValues. A package lookup has two stages: a LIKE filter in SQL, then an exact check of each
 * comma-separated entry. insert and update stamp updateTime with the current time, so the order of
 * getAll follows the last write.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the lock_group_info table of NewThemeInfoDb: the lock groups, each a name, its own
 * password (pwdType, pwd, pwdTips), its unlock options and the comma-separated packages it locks.
 */
public final class LockGroupDao {
    public static final String TABLE = "lock_group_info";

    public final RoomDatabase database;

    public LockGroupDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The handle is fetched from the open helper on each call, and no field keeps it.
     */
    private SupportSQLiteDatabase db() {
        return database.getOpenHelper().getWritableDatabase();
    }

    /** All groups, the most recently changed first. */
    public List<LockGroupInfo> getAll() {
        return query("SELECT * FROM `lock_group_info` ORDER BY `updateTime` DESC", new Object[0]);
    }

    /** The groups whose package list names the package. */
    public List<LockGroupInfo> findByPackage(String packageName) {
        List<LockGroupInfo> result = new ArrayList<>();
        // The LIKE pattern only narrows the rows: "com.a" also matches a list that holds "com.ab",
        // so locksPackage makes the exact decision.
        for (LockGroupInfo group : query("SELECT * FROM `lock_group_info` WHERE `lockedPackageNames` LIKE ?",
                new Object[]{"%" + packageName + "%"})) {
            if (locksPackage(group, packageName)) {
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Splits on commas and trims each entry, so "com.a, com.b" locks "com.b". A null list locks
     * nothing.
     */
    static boolean locksPackage(LockGroupInfo group, String packageName) {
        if (group.lockedPackageNames == null) {
            return false;
        }
        for (String name : group.lockedPackageNames.split(",")) {
            if (name.trim().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The groups that hold a lock option (the recent-apps or uninstall entry), which sits in the
     * package list like a package.
     */
    public List<LockGroupInfo> queryByOption(String option) {
        return findByPackage(option);
    }

    public LockGroupInfo findById(long groupId) {
        List<LockGroupInfo> list = query("SELECT * FROM `lock_group_info` WHERE `groupId` = ?", new Object[]{groupId});
        // Returns null when no row matches, otherwise the first row the query returns.
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores a new group and gives it its id. */
    public long insert(LockGroupInfo group) {
        group.updateTime = System.currentTimeMillis();
        // With CONFLICT_REPLACE, a group that carries the groupId of an existing row replaces that
        // row. SQLiteDatabase insert returns -1 on failure, and the id check below then leaves
        // groupId as it was.
        long id = db().insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(group));
        if (id >= 0) {
            group.groupId = id;
        }
        return id;
    }

    /** Writes a changed group back; a group without id is stored as new. */
    public void update(LockGroupInfo group) {
        if (group == null) {
            return;
        }
        // A null groupId marks a group that was never stored, so it goes through insert and gets
        // an id there.
        if (group.groupId == null) {
            insert(group);
            return;
        }
        group.updateTime = System.currentTimeMillis();
        // Only the row with this groupId is touched. If no row has that id, nothing is written.
        db().update(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(group), "`groupId` = ?", new Object[]{group.groupId});
    }

    public void delete(LockGroupInfo group) {
        // A group without an id has no row to remove.
        if (group == null || group.groupId == null) {
            return;
        }
        db().delete(TABLE, "`groupId` = ?", new Object[]{group.groupId});
    }

    private List<LockGroupInfo> query(String sql, Object[] args) {
        ArrayList<LockGroupInfo> result = new ArrayList<>();
        Cursor cursor = db().query(sql, args);
        try {
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static ContentValues toValues(LockGroupInfo group) {
        ContentValues values = new ContentValues();
        // The id is left out when it is null, so that an insert writes no null id. update never
        // gets here with a null id.
        if (group.groupId != null) {
            values.put("groupId", group.groupId);
        }
        values.put("groupName", group.groupName);
        values.put("pwdType", group.pwdType);
        values.put("pwd", group.pwd);
        values.put("pwdTips", group.pwdTips);
        // Booleans are stored as 1 or 0, and fromCursor reads any non-zero value back as true.
        values.put("isOpenFingerprint", group.isOpenFingerprint ? 1 : 0);
        values.put("isOpenFace", group.isOpenFace ? 1 : 0);
        values.put("isClosedFace", group.isClosedFace ? 1 : 0);
        values.put("isClosedFingerprint", group.isClosedFingerprint ? 1 : 0);
        values.put("lockedPackageNames", group.lockedPackageNames);
        values.put("isOpenLock", group.isOpenLock ? 1 : 0);
        values.put("updateTime", group.updateTime);
        values.put("extendStr1", group.extendStr1);
        values.put("extendStr2", group.extendStr2);
        values.put("extendStr3", group.extendStr3);
        values.put("extendInt1", group.extendInt1);
        values.put("extendInt2", group.extendInt2);
        values.put("extendInt3", group.extendInt3);
        return values;
    }

    private static LockGroupInfo fromCursor(Cursor cursor) {
        LockGroupInfo group = new LockGroupInfo();
        int id = cursor.getColumnIndexOrThrow("groupId");
        // The nullable columns are checked with isNull, because getLong or getInt would read NULL
        // as 0 instead of null.
        group.groupId = cursor.isNull(id) ? null : cursor.getLong(id);
        group.groupName = string(cursor, "groupName");
        int type = cursor.getColumnIndexOrThrow("pwdType");
        group.pwdType = cursor.isNull(type) ? null : cursor.getInt(type);
        group.pwd = string(cursor, "pwd");
        group.pwdTips = string(cursor, "pwdTips");
        group.isOpenFingerprint = integer(cursor, "isOpenFingerprint") != 0;
        group.isOpenFace = integer(cursor, "isOpenFace") != 0;
        group.isClosedFace = integer(cursor, "isClosedFace") != 0;
        group.isClosedFingerprint = integer(cursor, "isClosedFingerprint") != 0;
        group.lockedPackageNames = string(cursor, "lockedPackageNames");
        group.isOpenLock = integer(cursor, "isOpenLock") != 0;
        // updateTime and the integer columns are read without a null check, so a NULL value reads
        // as 0, which is false for a flag.
        group.updateTime = cursor.getLong(cursor.getColumnIndexOrThrow("updateTime"));
        group.extendStr1 = string(cursor, "extendStr1");
        group.extendStr2 = string(cursor, "extendStr2");
        group.extendStr3 = string(cursor, "extendStr3");
        group.extendInt1 = integer(cursor, "extendInt1");
        group.extendInt2 = integer(cursor, "extendInt2");
        group.extendInt3 = integer(cursor, "extendInt3");
        return group;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int integer(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
