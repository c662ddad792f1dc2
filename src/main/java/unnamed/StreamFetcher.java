/*
 * Loads data for a caller through DataCallback in one of three ways, chosen by kind. Kind 0 uses
 * the Context in source to query the content Uri in data for its _data column, then delivers a
 * File. Kind 1 has the ByteLoader in data convert the byte array in source. Any other kind,
 * including 2 from the string constructor, parses the source string with SignalCode.parse, keeps
 * the result in data and delivers it. cleanup and getDataClass follow the same kinds.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamFetcher implements DataFetcher {
    /**
     * Only the _data column is requested, because only the file path is read.
     */
    public static final String[] PROJECTION = {"_data"};
    public final byte kind;
    public Object data;
    public final Object source;

    public StreamFetcher(String str, SignalCode pojo) {
        this.kind = 2;
        this.source = str;
    }

    public StreamFetcher(Object source, Object data, byte kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    private void prepareCursor() {

    }
    private void prepareStream() {

    }
    private void prepareBuffer() {

    }
    private void prepareFile() {

    }
    private void prepareSource() {

    }

    @Override
    public final void cleanup() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
                break;
            // For kinds other than 0 and 1, data holds the value loadData parsed and is closed as
            // a ByteArrayInputStream; close errors are ignored.
            default:
                try {
                    ((ByteArrayInputStream) data).close();
                } catch (IOException ignored) {
                }
        }
    }

    @Override
    public final void loadData(DataSink dataSink, DataCallback dataCallback) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ContentResolver resolver = ((Context)source).getContentResolver();
                Uri uri = (Uri)this.data;
                Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                String path = null;
                // A null cursor, or one with no rows, leaves path null, which leads to the failure
                // callback below.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int colIndex = cursor.getColumnIndexOrThrow("_data");
                            path = cursor.getString(colIndex);
                        }
                    } finally {
                        // Closed in finally so that the cursor is released even if the column
                        // lookup throws.
                        cursor.close();
                    }
                }

                // isEmpty treats a null path and an empty path alike, so both report a
                // FileNotFoundException naming the uri.
                if (TextUtils.isEmpty(path)) {
                    dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    dataCallback.onDataReady(new File(path));
                }
                return;
            case 1:
                dataCallback.onDataReady(((ByteLoader)this.data).convert((byte[])source));
                return;
            default:
                try {
                    // Only an IllegalArgumentException from parse is reported through
                    // onLoadFailed; any other exception propagates to the caller.
                    this.data = SignalCode.parse((String)source);
                    dataCallback.onDataReady(this.data);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.onLoadFailed(e);
                    return;
                }
        }
    }

    /**
     * Every kind returns the same value, 1.
     */
    @Override
    public final int getDataSource() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void cancel() {
        byte kind = this.kind;
    }

    /**
     * Kind 1 defers to the ByteLoader's getDataClass.
     */
    @Override
    public final Class getDataClass() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return File.class;
            case 1:
                return ((ByteLoader)this.data).getDataClass();
            default:
                return InputStream.class;
        }
    }
}
