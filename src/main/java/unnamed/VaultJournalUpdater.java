/*
 * Function object applied to a SqlDatabase, with kind choosing between two UPDATE statements on
 * the same row. Kind 0 marks the row ROLLED_BACK, stores the message and increments attempts. Any
 * other kind writes the given state and leaves attempts alone. Both bind updatedAt and id the same
 * way and close the statement in a finally block.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
/**
 * Runs one UPDATE on vault_operation_journal for row id and returns the count that AppUtils3.getChangesCount reports.
 */
public final class VaultJournalUpdater implements Function1 {
    // Bound to the first placeholder: the error message for kind 0, the new state otherwise.
    public final String state;
    public final long updatedAt;
    public final long id;
    /**
     * 0 selects the rollback update; every other value selects the plain state update.
     */
    public final byte kind;

    public VaultJournalUpdater(String state, long updatedAt, long id, byte kind) {
        this.kind = kind;
        this.state = state;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            long id = this.id;
            long updatedAt = this.updatedAt;
            String state = this.state;
            int changesCount;
            switch (kind) {
                case 0: {
                    // The argument must be a SqlDatabase; anything else throws ClassCastException,
                    // which the outer catch rethrows unchanged.
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    SqlStatement statement = sqlDatabase.prepare("\n        UPDATE vault_operation_journal\n        SET state = 'ROLLED_BACK',\n            error_msg = ?,\n            attempts = attempts + 1,\n            updated_at = ?\n        WHERE id = ?\n    ");
                    try {
                        statement.bindText(1, state);
                        statement.bindLong(2, updatedAt);
                        statement.bindLong(3, id);
                        // The update runs once, and the count is read before the finally block
                        // closes the statement.
                        statement.step();
                        changesCount = AppUtils3.getChangesCount(sqlDatabase);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    SqlStatement statement = sqlDatabase.prepare("UPDATE vault_operation_journal SET state = ?, updated_at = ? WHERE id = ?");
                    try {
                        statement.bindText(1, state);
                        statement.bindLong(2, updatedAt);
                        statement.bindLong(3, id);
                        statement.step();
                        changesCount = AppUtils3.getChangesCount(sqlDatabase);
                    } finally {
                        statement.close();
                    }
                    break;
                }
            }
            return changesCount;
        } catch (Throwable thrown) {
            // Checked exceptions from the database layer leave invoke unwrapped, even though
            // Function1.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
