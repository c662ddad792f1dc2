package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: sets the media type of the gallery row with this path (run on the gallery database). */
public final class MediaDaoQuery implements Function1 {
    public final byte kind;
    private final int mediaType;
    private final String path;

    public MediaDaoQuery(byte kind, int mediaType, String path) {
        this.kind = kind;
        this.mediaType = mediaType;
        this.path = path;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((SqlDatabase) connection).prepare("UPDATE media SET type = ? WHERE full_path = ? COLLATE NOCASE");
        try {
            statement.bindLong(1, this.mediaType);
            statement.bindText(2, this.path);
            statement.step();
        } finally {
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
