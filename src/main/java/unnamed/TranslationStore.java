package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's database of translated texts (table translation: key, language, text), opened read
 * only for one query at a time.
 */
public final class TranslationStore {
    public static final TranslationStore instance = new TranslationStore();
    public static final String DATABASE_NAME = "translation.db";

    private TranslationStore() {
    }

    public Connection open(Context context) {
        return new Connection(context);
    }

    /** One use of the database: use runs a query on it and closes it. */
    public static final class Connection {
        public final Context context;

        Connection(Context context) {
            this.context = context;
        }

        public Object use(LocalizedTextQuery query) {
            java.io.File file = context.getDatabasePath(DATABASE_NAME);
            if (!file.exists()) {
                return "";
            }
            SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
                return query.run(database);
            } finally {
                database.close();
            }
        }
    }
}
