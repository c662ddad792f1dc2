package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * Reads a local file: open seeks to the request's position and answers the bytes it may read (the request's
 * length, or the rest of the file), read gives them until that many are read (then -1). isNetwork tells
 * whether the source reads over a network (for a file, false).
 */
public final class SimpleDataSource implements DataSource {
    public final boolean isNetwork;
    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;

    public SimpleDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public void addTransferListener(TransferObserver transferListener) {
        transferListener.getClass();
    }

    @Override
    public long open(RequestSpec dataSpec) {
        try {
            RandomAccessFile opened = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            opened.seek(dataSpec.position);
            long remaining = dataSpec.length == -1 ? opened.length() - dataSpec.position : dataSpec.length;
            if (remaining < 0) {
                opened.close();
                throw new IOException("Position " + dataSpec.position + " is past the end of the file.");
            }
            this.file = opened;
            this.uri = dataSpec.uri;
            this.bytesRemaining = remaining;
            return remaining;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
            if (read > 0) {
                bytesRemaining -= read;
            }
            return read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            file = null;
        }
    }
}
