/*
 * Data source wrapper that passes each call to an upstream source, counts the bytes read and
 * tracks a URI. open records the requested URI first, then replaces it with the upstream's URI
 * once the upstream has opened.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ForwardingDataSource implements UpstreamSource {
    public long bytesRead;
    public final UpstreamSource upstream;
    public Uri uri = Uri.EMPTY;

    public ForwardingDataSource(UpstreamSource source) {
        // getClass() works as a null check, so a null source throws NullPointerException here.
        source.getClass();
        this.upstream = source;
        Map emptyMap = Collections.EMPTY_MAP;
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int read = this.upstream.read(bArr, i, i2);
        // -1 marks end of input and is not counted; for example, reads returning 100, 50 and -1
        // leave bytesRead at 150.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }

    @Override
    public final void addTransferListener(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final long open(RequestSpec spec) throws UnsupportedEncodingException {
        // Storing the request's URI before opening leaves the field set to it if upstream.open
        // throws.
        this.uri = spec.uri;
        Map emptyMap = Collections.EMPTY_MAP;
        long opened = this.upstream.open(spec);
        Uri upstreamUri = this.upstream.getUri();
        // Null check: a null upstream URI throws here, before the field is overwritten.
        upstreamUri.getClass();
        this.uri = upstreamUri;
        this.upstream.getResponseHeaders();
        return opened;
    }
}
