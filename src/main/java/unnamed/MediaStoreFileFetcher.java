/*
 * Resolves a media store Uri to a File with a blocking query on the calling thread, then hands the
 * callback either the File or a FileNotFoundException naming the Uri; no state outlives the call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/** Loads the file behind a media store Uri: the media store's data column gives its path. */
public final class MediaStoreFileFetcher implements Fetcher {
    private static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final Uri uri;

    public MediaStoreFileFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void loadData(LoadPriority priority, FetchCallback callback) {
        String path = null;
        // The resolver may return no cursor at all; that case, like an empty result, leaves path
        // null and ends in the failure below. Only the first row is read.
        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
        if (cursor != null) {
            // finally closes the cursor even when getColumnIndexOrThrow throws for a missing
            // column; that exception then leaves loadData without reaching the callback.
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            return;
        }
        callback.onDataReady(new File(path));
    }

    /** Nothing is held open after the load. */
    @Override
    public void cleanup() {
    }

    /** The single query cannot be stopped part way. */
    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return File.class;
    }

    @Override
    public int getDataSource() {
        return 1;
    }
}
