package unnamed;

import java.io.IOException;

/** A failure of the database that keeps the media cache's records; the cause says what failed. */
public final class StorageException extends IOException {
    public final byte kind;

    public StorageException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }
}
