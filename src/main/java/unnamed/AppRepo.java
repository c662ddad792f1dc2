package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The intruder photos: the records as last loaded (newest first), how many of them the user
 * has not looked at yet and the newest of those.
 */
public final class AppRepo {
    private static AppRepo instance;

    public List intruders = new ArrayList<>();
    public int unknownCount;
    public IntruderRecord firstUnknown;

    public static synchronized AppRepo getInstance() {
        if (instance == null) {
            instance = new AppRepo();
        }
        return instance;
    }

    /**
     * Records a photo just taken of someone who failed to unlock the app: stores it and puts it
     * first in the list, not yet looked at.
     */
    public IntruderRecord createIntruderRecord(String packageName, String appName, String filePath) {
        IntruderRecord record = new IntruderRecord();
        record.packageName = packageName;
        record.appName = appName;
        record.filePath = filePath;
        record.timestamp = System.currentTimeMillis();
        record.checked = false;
        Context context = AppUtils4.getAppContext();
        AppLockDatabase.createIntruderTable(context);
        LockDbHelper helper = new LockDbHelper(context);
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            database.insert("intruder_info", null, AppLockDatabase.toContentValues(record));
        } finally {
            helper.close();
        }
        intruders.add(0, record);
        unknownCount++;
        firstUnknown = record;
        return record;
    }
}
