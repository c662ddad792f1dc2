package unnamed;

import java.io.IOException;

/** Reading from a media data source failed, with the playback error code of the reason (e.g. 2008, position out of range). */
public class DataSourceFailure extends IOException {
    public final int reason;

    public DataSourceFailure(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
