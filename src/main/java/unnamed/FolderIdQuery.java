package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Run in a write transaction of the folder table: the id (Long) of the vault folder with this name,
 * made first (empty, modified now) when there is none.
 */
public final class FolderIdQuery implements Function1 {
    private final FolderDao dao;
    private final String name;
    private final byte kind;

    public FolderIdQuery(FolderDao dao, String name, byte kind) {
        this.dao = dao;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        PrivateFolder folder = (PrivateFolder) new DatabaseQuery(name, (byte) 13).invoke(connection);
        if (folder != null && folder.id != null) {
            return folder.id;
        }
        PrivateFolder created = new PrivateFolder(null, "", name, 0, System.currentTimeMillis(), 0, "");
        return Long.valueOf(new MediaUtils2((byte) 9).insertReturnId((SqlDatabase) connection, created));
    }
}
