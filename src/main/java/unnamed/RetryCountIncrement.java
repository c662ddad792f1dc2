package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs one UPDATE on vault_operation_journal that counts another attempt on row id (state and
 * error_msg stay) and returns the count that AppUtils3.getChangesCount reports.
 */
public final class RetryCountIncrement implements Function1 {
    public final long updatedAt;
    public final long id;

    public RetryCountIncrement(long updatedAt, long id) {
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlDatabase sqlDatabase = (SqlDatabase) obj;
        try {
            SqlStatement statement = sqlDatabase.prepare("UPDATE vault_operation_journal SET attempts = attempts + 1, updated_at = ? WHERE id = ?");
            try {
                statement.bindLong(1, updatedAt);
                statement.bindLong(2, id);
                statement.step();
                return AppUtils3.getChangesCount(sqlDatabase);
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw RetryCountIncrement.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
