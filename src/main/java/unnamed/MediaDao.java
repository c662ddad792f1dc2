package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Access to the vault's "media" table (one row per hidden or recycled file, mapped to
 * MediaItem2). Every call runs on the caller's thread through ListUtils.performBlocking; writes run
 * in a transaction.
 */
public final class MediaDao {
    public final RoomDatabase database;

    public MediaDao(RoomDatabase database) {
        this.database = database;
    }

    /** The row with this id that is not in the recycle bin; throws when there is none. */
    public final MediaItem2 findById(long id) {
        return (MediaItem2) ListUtils.performBlocking(database, true, false, new MediaDbCommand((byte) 4, id));
    }

    /** The hidden files of one vault folder (not those in the recycle bin). */
    public final List getFolderMedia(long folderId) {
        return (List) ListUtils.performBlocking(database, true, false, new MediaDbCommand((byte) 5, folderId));
    }

    /** The distinct folder ids of the vault's rows that have one. */
    public final List getAllFolderIds() {
        return (List) ListUtils.performBlocking(database, true, false, new MediaQueryHandler((byte) 23));
    }

    /** The favourite media ("collection"): rows not in the recycle bin with is_favorite 1. */
    public final List loadCollection() {
        return (List) ListUtils.performBlocking(database, true, false, new MediaQueryHandler((byte) 25));
    }

    /** Every row in the recycle bin (deleted_ts set). */
    public final List getAllMedia() {
        return (List) ListUtils.performBlocking(database, true, false, new MediaQueryHandler((byte) 20));
    }

    public final void insert(MediaItem2 item) {
        ListUtils.performBlocking(database, false, true, new Write(new MediaUtils2((byte) 5), item, false));
    }

    public final void insertAll(List items) {
        ListUtils.performBlocking(database, false, true, new Write(new MediaUtils2((byte) 5), items, true));
    }

    public final void update(MediaItem2 item) {
        ArrayList items = new ArrayList();
        items.add(item);
        updateAll(items);
    }

    /** Rewrites each row by its id. */
    public final void updateAll(List items) {
        ListUtils.performBlocking(database, false, true, new Update(items));
    }

    /**
     * Records that a file moved from oldPath to newPath (into or out of the recycle bin): its row
     * takes the new path and deletedTs (0 when restored).
     */
    public final void insertRecord(String newPath, String oldPath, long deletedTs) {
        ListUtils.performBlocking(database, false, true, new MovePath(newPath, oldPath, deletedTs));
    }

    /** Deletes the row of this file (the path compares without ASCII case). */
    public final void deleteByPath(String path) {
        ListUtils.performBlocking(database, false, true, new DatabaseQuery(path, (byte) 6));
    }

    /** Inserts (INSERT OR REPLACE) one item or, with many, every item of a list. */
    private static final class Write implements Function1 {
        private final MediaUtils2 adapter;
        private final Object value;
        private final boolean many;

        Write(MediaUtils2 adapter, Object value, boolean many) {
            this.adapter = adapter;
            this.value = value;
            this.many = many;
        }

        @Override
        public Object invoke(Object connection) {
            if (many) {
                adapter.bindBatch((SqlDatabase) connection, (Iterable) value);
            } else {
                adapter.bindOne((SqlDatabase) connection, value);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** UPDATE OR ABORT of every item, with the update statement of MultiTableDeleteOrUpdateAdapter kind 5. */
    private static final class Update implements Function1 {
        private final List items;

        Update(List items) {
            this.items = items;
        }

        @Override
        public Object invoke(Object connection) {
            MultiTableDeleteOrUpdateAdapter adapter = new MultiTableDeleteOrUpdateAdapter((byte) 5);
            SqlStatement statement = ((SqlDatabase) connection).prepare(adapter.createQuery());
            try {
                for (Object item : items) {
                    if (item != null) {
                        adapter.bind(statement, item);
                        statement.step();
                        statement.reset();
                    }
                }
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
    /** UPDATE OR REPLACE of one row's path and deleted_ts, found by its old path without ASCII case. */
    private static final class MovePath implements Function1 {
        private final String newPath;
        private final String oldPath;
        private final long deletedTs;

        MovePath(String newPath, String oldPath, long deletedTs) {
            this.newPath = newPath;
            this.oldPath = oldPath;
            this.deletedTs = deletedTs;
        }

        @Override
        public Object invoke(Object connection) {
            SqlStatement statement = ((SqlDatabase) connection).prepare(
                    "UPDATE OR REPLACE media SET full_path = ?, deleted_ts = ? WHERE full_path = ? COLLATE NOCASE");
            try {
                statement.bindText(1, newPath);
                statement.bindLong(2, deletedTs);
                statement.bindText(3, oldPath);
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
