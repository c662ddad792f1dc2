/*
 * Runs one database job chosen by kind against a connection. It is passed in as a function of the
 * connection and the result is returned from invoke. Kinds 19 to 21 write each element of items
 * and return Unit. Kind 22 runs an SQL string and maps every result row to a MediaItem2. Any other
 * kind throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Writes a list of rows inside a database transaction: kind 19 inserts notification-lock apps,
 * kind 20 updates them, kind 21 writes private folders (insert or replace by id). Kind 22 reads
 * media rows (see its constructor).
 */
public final class MultiTaskRunner implements Function1 {
    /**
     * For kind 22 this holds the SQL text. Otherwise it is stored but not read by invoke.
     */
    public final Object owner;
    /**
     * The rows written by kinds 19 to 21. It is null for kind 22.
     */
    public final List items;
    public final byte kind;

    public MultiTaskRunner(Object owner, List items, byte kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    /**
     * Kind 22: runs sql, a SELECT over the media table, and returns its rows as MediaItem2 (the
     * entity of dao). The query comes from a pooled query acquired without arguments, so
     * queryArguments has nothing to bind.
     */
    public MultiTaskRunner(String sql, MultiActionListener queryArguments, MediaDao dao) {
        // Only the SQL is kept, in owner; the query arguments and the DAO are not stored.
        this.owner = sql;
        this.items = null;
        this.kind = 22;
    }

    /**
     * The connection is cast to SqlDatabase. A caller passing anything else gets a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        switch (kind) {
            case 19: {
                // Each item is bound and written one by one with the same insert helper. An empty
                // list writes nothing but still returns Unit.
                MediaUtils2 insert = new MediaUtils2((byte) 8);
                for (Object item : items) {
                    insert.bindOne(database, item);
                }
                break;
            }
            case 20: {
                // A single update adapter is reused for every item.
                MultiTableDeleteOrUpdateAdapter update = new MultiTableDeleteOrUpdateAdapter((byte) 7);
                for (Object item : items) {
                    SaveTask.update(database, update, item);
                }
                break;
            }
            case 21: {
                MediaUtils2 upsert = new MediaUtils2((byte) 9);
                for (Object folder : items) {
                    upsert.bindOne(database, folder);
                }
                break;
            }
            case 22:
                return readMedia(database, (String) owner);
            default:
                // Kinds outside 19 to 22 fail loudly instead of doing nothing.
                throw new UnsupportedOperationException("MultiTaskRunner kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Gets each column index once, before stepping, and then builds one MediaItem2 per row in
     * query order. An empty result gives an empty list.
     */
    private static java.util.ArrayList readMedia(SqlDatabase database, String sql) {
        SqlStatement statement = database.prepare(sql);
        try {
            // Every listed column must be present in the SQL's result, or this lookup stops the
            // read before any row is built.
            int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
            int filenameIndex = DebugLog.getColumnIndexOrThrow(statement, "filename");
            int folderNameIndex = DebugLog.getColumnIndexOrThrow(statement, "folder_name");
            int fullPathIndex = DebugLog.getColumnIndexOrThrow(statement, "full_path");
            int parentPathIndex = DebugLog.getColumnIndexOrThrow(statement, "parent_path");
            int lastModifiedIndex = DebugLog.getColumnIndexOrThrow(statement, "last_modified");
            int dateTakenIndex = DebugLog.getColumnIndexOrThrow(statement, "date_taken");
            int sizeIndex = DebugLog.getColumnIndexOrThrow(statement, "size");
            int typeIndex = DebugLog.getColumnIndexOrThrow(statement, "type");
            int videoDurationIndex = DebugLog.getColumnIndexOrThrow(statement, "video_duration");
            int isFavoriteIndex = DebugLog.getColumnIndexOrThrow(statement, "is_favorite");
            int deletedTsIndex = DebugLog.getColumnIndexOrThrow(statement, "deleted_ts");
            int isPrivateIndex = DebugLog.getColumnIndexOrThrow(statement, "is_private");
            int originalFullPathIndex = DebugLog.getColumnIndexOrThrow(statement, "original_full_path");
            int folderIdIndex = DebugLog.getColumnIndexOrThrow(statement, "folder_id");
            int parentKeyIndex = DebugLog.getColumnIndexOrThrow(statement, "parentKey");
            java.util.ArrayList list = new java.util.ArrayList();
            while (statement.step()) {
                // The id, folder_id and parentKey columns are checked with isNull, so a NULL there
                // becomes a null object. The flag columns become booleans by comparing with 0, so
                // is_favorite 1 gives true and 0 gives false. The type and video_duration columns
                // are narrowed from long to int.
                list.add(new MediaItem2(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)),
                        statement.getText(filenameIndex), statement.getText(folderNameIndex),
                        statement.getText(fullPathIndex), statement.getText(parentPathIndex),
                        statement.getLong(lastModifiedIndex), statement.getLong(dateTakenIndex), statement.getLong(sizeIndex),
                        (int) statement.getLong(typeIndex), (int) statement.getLong(videoDurationIndex),
                        statement.getLong(isFavoriteIndex) != 0, statement.getLong(deletedTsIndex),
                        statement.getLong(isPrivateIndex) != 0, statement.getText(originalFullPathIndex),
                        statement.isNull(folderIdIndex) ? null : Long.valueOf(statement.getLong(folderIdIndex)),
                        statement.isNull(parentKeyIndex) ? null : Integer.valueOf((int) statement.getLong(parentKeyIndex))));
            }
            return list;
        } finally {
            // The statement is closed even when a lookup or a row read throws.
            statement.close();
        }
    }
}
