package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches data held in the model itself: kind 1 converts a byte array with its converter; the other kind
 * decodes the image bytes of a "data:image" URL into a stream.
 */
public final class SourceFetcher implements Fetcher {
    public final Object model;
    public final Object converter;
    public final byte kind;
    public Object data;

    public SourceFetcher(byte[] bytes, ByteConverter converter, byte kind) {
        this.model = bytes;
        this.converter = converter;
        this.kind = kind;
    }

    public SourceFetcher(String dataUrl, SignalCode decoder) {
        this.model = dataUrl;
        this.converter = decoder;
        this.kind = 0;
    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        if (this.kind == 1) {
            callback.onDataReady(((ByteConverter) this.converter).wrapBytes((byte[]) this.model));
            return;
        }
        try {
            this.data = SignalCode.parse((String) this.model);
        } catch (IllegalArgumentException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(this.data);
    }

    @Override
    public void cleanup() {
        if (this.data instanceof InputStream) {
            try {
                ((InputStream) this.data).close();
            } catch (IOException ignored) {
                // Closing a stream over bytes in memory does not fail.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        if (this.kind == 1) {
            return Object.class;
        }
        return InputStream.class;
    }

    @Override
    public int getDataSource() {
        return 1;
    }
}
