package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Reads the data of a local Uri: kind 0 an asset ("file:///android_asset/..."), kind 1 a content
 * Uri, kind 2 an "android.resource" Uri. The data comes back as an okio source.
 */
public class UriFetcher extends UriDataFetcher implements ResultProvider, Fetcher {
    public final Context context;
    public final FetchOptions options;
    /** The stream the last loadData opened; cleanup closes it. */
    private InputStream stream;

    public UriFetcher(Context context, Uri uri, byte kind) {
        super(kind, uri, null);
        this.context = context;
        this.options = null;
    }

    public UriFetcher(Uri uri, FetchOptions options, byte kind) {
        super(kind, uri, null);
        this.context = options.context;
        this.options = options;
    }

    @Override
    public Object provide(Continuation continuation) {
        try {
            return okio.Okio.source(openStream());
        } catch (Exception e) {
            throw new IllegalStateException("Unable to open '" + this.uri + "'.", e);
        }
    }

    /** Opens the Uri's stream for the image loader and hands it to the callback. */
    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            stream = openStream();
        } catch (Exception e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(stream);
    }

    @Override
    public void cleanup() {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (java.io.IOException ignored) {
            // A stream that fails to close has nothing more to give.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public int getDataSource() {
        return 1;
    }

    public InputStream openStream() throws Exception {
        switch (this.kind) {
            case 0: {
                List<String> segments = this.uri.getPathSegments();
                String path = android.text.TextUtils.join("/", segments.subList(1, segments.size()));
                return this.context.getAssets().open(path);
            }
            case 1: {
                InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
                if (stream == null) {
                    throw new FileNotFoundException("Unable to open '" + this.uri + "'.");
                }
                return stream;
            }
            default: {
                String packageName = this.uri.getAuthority();
                android.content.res.Resources resources = packageName == null || packageName.equals(this.context.getPackageName())
                        ? this.context.getResources()
                        : this.context.getPackageManager().getResourcesForApplication(packageName);
                int id = Integer.parseInt(this.uri.getPathSegments().get(this.uri.getPathSegments().size() - 1));
                return resources.openRawResource(id);
            }
        }
    }
}
