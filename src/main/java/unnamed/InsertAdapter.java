package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts the rows of one WorkManager table, by kind: 2 SystemIdInfo (SystemIdRecord), 4
 * WorkProgress (ProgressRecord). A row with the same key is replaced.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final byte kind;

    public InsertAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 2) {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
        }
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 2) {
            SystemIdRecord record = (SystemIdRecord) entity;
            if (record.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, record.workSpecId);
            }
            statement.bindLong(2, record.generation);
            statement.bindLong(3, record.systemId);
            return;
        }
        ProgressRecord progress = (ProgressRecord) entity;
        if (progress.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, progress.workSpecId);
        }
        byte[] bytes = androidx.work.Data.toByteArrayInternal(progress.progress);
        if (bytes == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytes);
        }
    }
}
