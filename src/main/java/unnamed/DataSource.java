package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of media bytes: {@link #open} starts reading what a {@link RequestSpec} names (answering
 * its length, or -1 when unknown), {@link #read} fills a buffer (-1 at the end), {@link #close}
 * ends the read.
 */
public interface DataSource {
    void addTransferListener(TransferObserver transferListener);

    long open(RequestSpec dataSpec) throws UnsupportedEncodingException;

    int read(byte[] buffer, int offset, int length);

    /** The uri being read, after redirects; null when the source is not open. */
    Uri getUri();

    /** Headers of the response being read; empty for sources without headers. */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close();
}
