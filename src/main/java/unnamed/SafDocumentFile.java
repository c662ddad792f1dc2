/*
 * Answers DocumentFile calls for one document uri by querying the documents provider. Each call
 * runs its own query through queryString or queryLong, so every answer reflects the provider at
 * that moment. Any failure becomes null, 0, false or an empty array rather than an exception.
 * listFiles builds child uris under the same tree, and createFile adds a document to this
 * directory. Both wrap their results in new SafDocumentFile instances that share the context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * A document inside a tree the user granted (SD card or OTG storage), answered by querying the
 * documents provider for the uri's columns.
 */
public final class SafDocumentFile extends DocumentFile {
    public Context context;
    public Uri uri;

    /**
     * This constructor leaves context and uri null, and every query method needs both set before
     * use.
     */
    public SafDocumentFile() {
    }

    public SafDocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getName() {
        // The result is null when the provider returns no row or a null value.
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    private String getMimeType() {
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    @Override
    public boolean isDirectory() {
        // A null type, as for a missing document, gives false.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(getMimeType());
    }

    @Override
    public boolean isFile() {
        String type = getMimeType();
        // Both isDirectory and isFile are false when the type is null or empty.
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && !TextUtils.isEmpty(type);
    }

    /** Writable when the app holds write permission and the provider allows a write or, for a directory, a new child. */
    @Override
    public boolean canWrite() {
        // Permission is checked first, so a document the app may not write reports false without
        // asking the provider.
        if (context.checkCallingOrSelfUriPermission(uri, android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = getMimeType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // If the query fails the flags read as 0, so none of the checks below pass.
        int flags = (int) queryLong(DocumentsContract.Document.COLUMN_FLAGS);
        // A deletable document counts as writable even if it lacks the write flag.
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        // A directory counts as writable when it lets new children be created.
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)
                && (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) {
            return true;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    @Override
    public boolean exists() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            // Any failure, such as a refused or missing document, reads as not existing.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(cursor);
        }
    }

    @Override
    public DocumentFile[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        // The children uri is built from the tree in this uri plus this document's id.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        ArrayList<Uri> children = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                // Each child id becomes a document uri under the same tree, so the tree's grant
                // covers it.
                children.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // The provider refused the query: no children are known.
        } finally {
            closeQuietly(cursor);
        }
        // When the query fails or returns no rows the result is an empty array, not null.
        DocumentFile[] result = new DocumentFile[children.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new SafDocumentFile(context, children.get(i));
        }
        return result;
    }

    @Override
    public long length() {
        // Gives 0 both for an unknown size and for a failed query.
        return queryLong(DocumentsContract.Document.COLUMN_SIZE);
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            // The provider may return null, and that yields null just as an exception does.
            return created != null ? new SafDocumentFile(context, created) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String queryString(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // Only the first row and the first column are read. No row and a null value give the
            // same result.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    private long queryLong(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            // A failed query and a value of 0 cannot be told apart.
            return 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Errors from close are swallowed, so the finally blocks never replace the value their try
     * returns.
     */
    private static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }
}
