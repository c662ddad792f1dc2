package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a database file and builds the database through Room. The flags are
 * read when {@link #build()} runs.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    /** Lets queries run on the main thread. */
    public boolean allowMainThreadQueries;
    /** When false, a version with no migration path recreates the database. */
    public boolean requireMigration = true;
    /** Recreates the database when the file holds a newer version than the code. */
    public boolean allowDestructiveMigrationOnDowngrade;
    private final List<Migration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Migration... added) {
        for (Migration migration : added) {
            migrations.add(migration);
        }
        return this;
    }

    /** Builds the database; the caller names the type it expects. */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        RoomDatabase.Builder builder = Room.databaseBuilder(context, klass, name);
        if (!migrations.isEmpty()) {
            builder.addMigrations(migrations.toArray(new Migration[0]));
        }
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return (T) builder.build();
    }
}
