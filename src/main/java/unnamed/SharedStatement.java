package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A reused delete statement of WorkManager's tables, by kind: 0 the SystemIdInfo row of one
 * generation of a work spec, 1 every SystemIdInfo row of a work spec, 2 the WorkProgress of a
 * work spec, 3 every WorkProgress row.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final byte kind;

    public SharedStatement(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 2:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
