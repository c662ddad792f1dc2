package unnamed;

import java.util.ArrayList;

/** Steps run on a database before its schema is migrated. */
public final class MigrationUtils {
    private static final String FTS_SYNC_TRIGGER_PREFIX = "room_fts_content_sync_";

    private MigrationUtils() {
    }

    /** Drops the triggers that keep FTS tables in step with their content tables. */
    public static void prepareMigration(SqlDatabase database) {
        ArrayList<String> triggers = new ArrayList<>();
        SqlStatement statement = database.prepare("SELECT name FROM sqlite_master WHERE type = ?");
        try {
            statement.bindText(1, "trigger");
            while (statement.step()) {
                String name = statement.getText(0);
                if (name.startsWith(FTS_SYNC_TRIGGER_PREFIX)) {
                    triggers.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            SqlExecutor.execSQL(database, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
