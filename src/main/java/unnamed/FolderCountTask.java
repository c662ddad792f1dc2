/*
 * Writes count into media_count of the private_folders row whose id is folderId, on the connection
 * the caller passes in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Sets the media count of one vault folder (run on the vault database). */
public final class FolderCountTask implements Function1 {
    private final int count;
    private final long folderId;

    public FolderCountTask(int count, long folderId) {
        this.count = count;
        this.folderId = folderId;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare("UPDATE private_folders SET media_count = ? WHERE id = ?");
        try {
            statement.bindLong(1, this.count);
            statement.bindLong(2, this.folderId);
            statement.step();
        } finally {
            // Runs even when binding or step throws, so the prepared statement is released either
            // way.
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
