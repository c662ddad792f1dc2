/*
 * Fetches a media store thumbnail as a stream. loadData asks the opener for the thumbnail file's
 * stream and, when one exists, its exif orientation, and wraps the stream to report that
 * orientation. The stream is kept in a field so that cleanup can close it later.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.ExifOrientationStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Loads the media store thumbnail of an image or video Uri as a stream, turned by its exif orientation. */
public final class ThumbnailFetcher implements Fetcher {
    public final Uri uri;
    public final ThumbnailOpener opener;
    private InputStream inputStream;

    public ThumbnailFetcher(Uri uri, ThumbnailOpener opener) {
        this.uri = uri;
        this.opener = opener;
    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            InputStream result = opener.open(uri);
            // Orientation is read only when a stream was found; -1 means unknown and leaves the
            // stream unwrapped.
            int orientation = result != null ? opener.getOrientation(uri) : -1;
            inputStream = orientation != -1 ? new ExifOrientationStream(result, orientation) : result;
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
            return;
        }
        // A null stream, when the media store has no thumbnail, still goes to onDataReady and not
        // to onLoadFailed.
        callback.onDataReady(inputStream);
    }

    @Override
    public void cleanup() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Opening the thumbnail cannot be stopped part way. */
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
}
