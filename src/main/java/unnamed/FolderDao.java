package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Access to the vault's "private_folders" table (PrivateFolder rows). Every call runs on the
 * caller's thread through ListUtils.performBlocking; writes run in a transaction.
 */
public final class FolderDao {
    public final RoomDatabase database;

    public FolderDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts (INSERT OR REPLACE) the folder and returns its row id, or -1 when nothing was written. */
    public final long insert(PrivateFolder folder) {
        return ((Long) ListUtils.performBlocking(database, false, true, new Insert(folder))).longValue();
    }

    /** Creates an empty folder with this name, modified now; returns its row id. */
    public final long insertFolder(String name) {
        return insert(new PrivateFolder(null, "", name, 0, System.currentTimeMillis(), 0, ""));
    }

    /** The id of the folder with this name, made first when there is none; -1 when it cannot be written. */
    public final long getFolderId(String name) {
        PrivateFolder folder = findByName(name);
        if (folder != null && folder.id != null) {
            return folder.id;
        }
        return insertFolder(name);
    }

    /** A folder with this name (ASCII case ignored), or null. */
    public final PrivateFolder findByName(String name) {
        return (PrivateFolder) ListUtils.performBlocking(database, true, false, new DatabaseQuery(name, (byte) 13));
    }

    /** Every folder, in table order. */
    public final List getAllFolders() {
        return (List) ListUtils.performBlocking(database, true, false, new QueryDispatcher((byte) 8));
    }

    /** Deletes the folders with these ids (Long); the files in them are left alone. */
    public final void deleteFolders(List ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        ListUtils.performBlocking(database, false, true, new Delete(ids));
    }

    private static final class Insert implements Function1 {
        private final PrivateFolder folder;

        Insert(PrivateFolder folder) {
            this.folder = folder;
        }

        @Override
        public Object invoke(Object connection) {
            return Long.valueOf(new MediaUtils2((byte) 9).insertReturnId((SqlDatabase) connection, folder));
        }
    }

    private static final class Delete implements Function1 {
        private final List ids;

        Delete(List ids) {
            this.ids = ids;
        }

        @Override
        public Object invoke(Object connection) {
            StringBuilder sql = new StringBuilder("DELETE FROM private_folders WHERE id IN (");
            for (int i = 0; i < ids.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(')');
            SqlStatement statement = ((SqlDatabase) connection).prepare(sql.toString());
            try {
                for (int i = 0; i < ids.size(); i++) {
                    statement.bindLong(i + 1, ((Long) ids.get(i)).longValue());
                }
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
