package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of bytes for DRM requests: opened on a {@link RequestSpec}, read until -1, then closed.
 */
public interface UpstreamSource {
    void addTransferListener(TransferObserver observer);

    long open(RequestSpec spec) throws UnsupportedEncodingException;

    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
