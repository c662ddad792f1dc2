package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * View lookup for the bindings, tagged logging for the camera code, the file path behind a shared
 * uri, and a few list helpers.
 */
public final class ViewBindings {
    /** Longest tag that android.util.Log accepts. */
    private static final int MAX_TAG_LENGTH = 23;

    private ViewBindings() {
    }

    /** The view with this id in the root's tree (the root itself included), or null. */
    public static View findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    private static String truncateTag(String tag) {
        return tag != null && tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    /** Whether messages of this level (Log.DEBUG, Log.WARN ...) are logged for the tag. */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(truncateTag(tag), level);
    }

    public static void log(String tag, String message) {
        String t = truncateTag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, message);
        }
    }

    public static void warn(String tag, String message) {
        String t = truncateTag(tag);
        if (Log.isLoggable(t, Log.WARN)) {
            Log.w(t, message);
        }
    }

    public static void warn(String tag, String message, Throwable error) {
        String t = truncateTag(tag);
        if (Log.isLoggable(t, Log.WARN)) {
            Log.w(t, message, error);
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        String t = truncateTag(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, error);
        }
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Ends an in-place removal for a list whose set() fails: from the end down to the read
     * position, removes the elements that match; then removes the already-handled slots between
     * the write and the read position.
     */
    public static void removeSlow(List list, ObjectFilter predicate, int to, int from) {
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }

    /** Two floats packed into one long: the first in the high 32 bits, the second in the low. */
    public static long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        long low = Float.floatToRawIntBits(second);
        return (high << 32) | (low & 0xFFFFFFFFL);
    }

    /**
     * The file path behind a uri: the path of a file uri, or the media store's data column of a
     * content uri (a document uri is first turned into its media uri). Null when none is found.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        Uri queryUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        try {
            if (DocumentsContract.isDocumentUri(context, uri)
                    && "com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                if (parts.length == 2) {
                    if ("image".equals(parts[0])) {
                        queryUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(parts[0])) {
                        queryUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(parts[0])) {
                        queryUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{parts[1]};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(queryUri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
