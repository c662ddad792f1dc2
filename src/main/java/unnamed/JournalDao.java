package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Access to the vault's "vault_operation_journal" table (rows mapped to VaultOperationJournal).
 * Callers run their updates and queries through ListUtils.performBlocking on {@link #database}.
 */
public final class JournalDao {
    public final RoomDatabase database;

    public JournalDao(RoomDatabase database) {
        this.database = database;
    }

    /** Writes the row in a transaction and returns its new id (-1 when nothing was inserted). */
    public final long insert(VaultOperationJournal journal) {
        return ((Number) ListUtils.performBlocking(database, false, true, new Insert(journal))).longValue();
    }

    private static final class Insert implements Function1 {
        private final VaultOperationJournal journal;

        Insert(VaultOperationJournal journal) {
            this.journal = journal;
        }

        @Override
        public Object invoke(Object connection) {
            // MediaUtils2's default kind binds VaultOperationJournal rows.
            return Long.valueOf(new MediaUtils2((byte) 10).insertReturnId((SqlDatabase) connection, journal));
        }
    }
}
