package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Fetches the data of a file. With an opener (kind 0) it serves loads: the opener opens the file and closes
 * what it opened. Made from the file alone it gives the file's buffered source when asked.
 */
public final class FileFetcher implements Fetcher, ResultProvider {
    public final byte kind;
    public final File file;
    public final FileOpener opener;
    public Object data;

    public FileFetcher(byte kind, File file, FileOpener opener) {
        this.kind = kind;
        this.file = file;
        this.opener = opener;
    }

    public FileFetcher(File file) {
        this((byte) 1, file, null);
    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            this.data = this.opener.open(this.file);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(this.data);
    }

    @Override
    public void cleanup() {
        Object opened = this.data;
        if (opened != null) {
            try {
                this.opener.close(opened);
            } catch (IOException ignored) {
                // A file that fails to close has nothing more to give.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return this.opener.getDataClass();
    }

    @Override
    public int getDataSource() {
        return 1;
    }

    @Override
    public Object provide(Continuation continuation) {
        try {
            return okio.Okio.buffer(okio.Okio.source(this.file));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + this.file, e);
        }
    }
}
