package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches an asset of the app by its path: kind 0 as an input stream, any other kind as a file
 * descriptor. What was opened is closed by cleanup.
 */
public final class AssetPathFetcher implements ResourceFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final byte kind;
    private Object data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, byte kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            data = kind == 0 ? assetManager.open(assetPath) : assetManager.openFd(assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            ((Closeable) data).close();
        } catch (IOException ignored) {
            // An asset that fails to close has nothing more to give.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? InputStream.class : AssetFileDescriptor.class;
    }

    @Override
    public int getDataSource() {
        return 1;
    }
}
