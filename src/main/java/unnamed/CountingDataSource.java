/*
 * Wraps another DataSource and forwards every call to it, adding up the bytes each read returns.
 * It also keeps the URI of the last open: first the requested one, then the one the upstream
 * reports after opening.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource {
    /**
     * Adds up across every open, since open does not reset it.
     */
    public long bytesRead;
    public final DataSource upstream;
    /**
     * Starts as Uri.EMPTY until open runs.
     */
    public Uri uri;

    public CountingDataSource(DataSource dataSource) {
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final Uri getUri() {
        // Comes from the upstream rather than the stored uri field.
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int read = this.upstream.read(bArr, i, i2);
        // −1 marks end of input and is not counted.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public final long open(RequestSpec dataSpec) throws UnsupportedEncodingException {
        // Recorded before the upstream opens, so the field holds the requested URI even if opening
        // fails.
        this.uri = dataSpec.uri;
        Collections.emptyMap();
        DataSource dataSource = this.upstream;
        long open = dataSource.open(dataSpec);
        // Replaced by the URI the upstream reports after opening; a null one throws
        // NullPointerException.
        Uri uri = dataSource.getUri();
        uri.getClass();
        this.uri = uri;
        dataSource.getResponseHeaders();
        return open;
    }

    @Override
    public final void addTransferListener(TransferObserver transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
}
