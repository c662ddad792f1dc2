/*
 * Encodes a file's absolute path into the first path segment of a content URI and its name into
 * the second, with the MIME type as a query parameter. Every lookup decodes the first segment back
 * to a File and rejects anything that is not an existing regular file. getType answers from the
 * query parameter alone, query builds a one-row cursor of name and size, openFile opens the file
 * read-only, and the write operations throw.
 */
package gallery.hidepictures.photovault.lockgallery.zl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

import unnamed.AppUtils4;

/**
 * Hands files of the vault to other apps (share, open with) for reading. Vault files are stored
 * under hidden names, so each address carries the file's real MIME type; the receiving app gets
 * that type, the file's name and its size. Apps can read a file only through a granted address.
 */
public class ShareProvider extends ContentProvider {
    /**
     * The query parameter written by getUriForFile and read back by getType.
     */
    private static final String PARAM_MIME = "mime";

    public static String authority(Context context) {
        // Derived from the package name, so it has to equal the authority the provider is declared
        // under for that package.
        return context.getPackageName() + ".shareprovider";
    }

    /** The address under which [file] is shared with the type [mimeType]; null for no file. */
    public static Uri getUriForFile(File file, String mimeType) {
        // Directories and missing paths yield null rather than an address that fileOf would later
        // reject.
        if (file == null || !file.isFile()) {
            return null;
        }
        // URL-safe Base64 without padding or wrapping keeps the whole path in one segment: no '/',
        // '+', '=' or newline appears. fileOf must decode with the same flags.
        String encodedPath = Base64.encodeToString(file.getAbsolutePath().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority(AppUtils4.getAppContext()))
                .appendPath(encodedPath).appendPath(file.getName());
        // Without a type, getType falls back to application/octet-stream.
        if (mimeType != null) {
            builder.appendQueryParameter(PARAM_MIME, mimeType);
        }
        return builder.build();
    }

    private static File fileOf(Uri uri) throws FileNotFoundException {
        // An address with no path segments has nothing to decode.
        if (uri.getPathSegments().isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        // Only segment 0 selects the file; the name segment plays no part in the lookup.
        byte[] path = Base64.decode(uri.getPathSegments().get(0), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        File file = new File(new String(path, StandardCharsets.UTF_8));
        // A file deleted since the address was made, or a directory, fails here. query then
        // returns null and openFile throws.
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // No file lookup happens here, so the type is answered even after the file is gone.
        String mimeType = uri.getQueryParameter(PARAM_MIME);
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // With no projection the row holds name and size. Any other requested column stays null.
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                // The name is the last segment, i.e. the one appended by getUriForFile, not
                // re-read from disk.
                row[i] = uri.getLastPathSegment();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                // The length is read at query time, so it reflects the file as it is now.
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored; the descriptor is always read-only.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Any write through this provider ends in an unchecked exception, as do delete and update.
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }
}
