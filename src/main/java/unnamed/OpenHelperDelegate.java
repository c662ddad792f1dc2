/*
 * Wraps a framework SupportSQLiteOpenHelper built for one database name and callback. openDatabase
 * returns the writable or readable handle, and close and the write-ahead switch go straight to
 * that helper.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** The open helper that LazyOpenHelper creates on first use: opens the named database file with its callback. */
public final class OpenHelperDelegate {
    private final SupportSQLiteOpenHelper helper;

    public OpenHelperDelegate(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        // Building the helper opens nothing. The file is opened, and the callback may run, on the
        // first openDatabase call.
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    public SupportSQLiteDatabase openDatabase(boolean writable) {
        return writable ? helper.getWritableDatabase() : helper.getReadableDatabase();
    }

    public void close() {
        helper.close();
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
