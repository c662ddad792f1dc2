/*
 * Binds WorkManager entities to Room insert statements for one of three tables, chosen by kind.
 * createQuery gives the SQL for the kind, and bind fills its placeholders from one entity, casting
 * it to the class that the kind expects. Null keys and values are written as SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts the rows of one WorkManager table, by kind: 1 Preference, 2 SystemIdInfo
 * (SystemIdRecord), 4 WorkProgress (ProgressRecord). A row with the same key is replaced; other
 * kinds have no table.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final byte kind;

    public InsertAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // INSERT OR REPLACE means a row whose primary key already exists is overwritten, not
        // rejected.
        if (kind == 1) {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
        if (kind == 2) {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
        }
        if (kind == 4) {
            return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
        // Kinds other than 1, 2 and 4 have no statement, so no insert can run with them.
        throw new IllegalStateException("InsertAdapter kind " + kind + " has no table");
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 1) {
            androidx.work.impl.model.Preference preference = (androidx.work.impl.model.Preference) entity;
            // Placeholders count from 1, so index 1 is the key column and index 2 is long_value.
            statement.bindString(1, preference.getKey());
            // A preference with no value stores NULL in long_value instead of a number.
            if (preference.getValue() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.getValue());
            }
            return;
        }
        if (kind == 2) {
            SystemIdRecord record = (SystemIdRecord) entity;
            if (record.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, record.workSpecId);
            }
            // generation and system_id are plain longs here and are always bound. Only the
            // work_spec_id can be NULL.
            statement.bindLong(2, record.generation);
            statement.bindLong(3, record.systemId);
            return;
        }
        // Kinds 1 and 2 return above, and statements come from createQuery, which throws for every
        // kind but 1, 2 and 4. So this branch handles kind 4's WorkProgress rows.
        ProgressRecord progress = (ProgressRecord) entity;
        if (progress.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, progress.workSpecId);
        }
        // The progress Data is serialized to bytes and stored as a blob. A null result is stored
        // as NULL.
        byte[] bytes = androidx.work.Data.toByteArrayInternal(progress.progress);
        if (bytes == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytes);
        }
    }
}
