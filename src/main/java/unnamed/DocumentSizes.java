package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Sizes of files the app may only reach through the storage access framework, such as folders
 * under Android/data on Android 11 and later: the path is looked up as a document of the tree of
 * its volume that the user granted.
 */
public final class DocumentSizes {
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    private DocumentSizes() {
    }

    /** Sets the entry's path and its size (a folder's size is the sum of its files); 0 when unreachable. */
    public static void fill(JunkFileEntry entry, String path) {
        Context context = AppContextProvider.appContext();
        entry.path = path;
        String relative = path;
        for (Object root : StorageRoots.list(context)) {
            String rootPath = (String) root;
            if (path.startsWith(rootPath)) {
                relative = path.substring(rootPath.length());
                break;
            }
        }
        if (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        Uri treeUri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/data");
        String documentId = "primary:" + relative;
        try {
            entry.size = sizeOf(context.getContentResolver(), treeUri, documentId);
        } catch (RuntimeException e) {
            // No grant for the tree, or the document is gone.
            entry.size = 0L;
        }
    }

    private static long sizeOf(ContentResolver resolver, Uri treeUri, String documentId) {
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        String[] columns = {DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE};
        String mimeType = null;
        long size = 0L;
        try (Cursor cursor = resolver.query(documentUri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mimeType = cursor.getString(0);
                size = cursor.isNull(1) ? 0L : cursor.getLong(1);
            }
        }
        if (!DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType)) {
            return size;
        }
        long total = 0L;
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        String[] childColumns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID};
        try (Cursor cursor = resolver.query(childrenUri, childColumns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                total += sizeOf(resolver, treeUri, cursor.getString(0));
            }
        }
        return total;
    }
}
