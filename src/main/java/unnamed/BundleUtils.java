package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small helpers: saving a Bundle to a file, sharing and copying text, reading result columns,
 * and the state of a running junk scan.
 */
public final class BundleUtils {
    private static final String TAG = "BundleUtils";

    /** Whether a junk scan is running, and how many seconds it may take. */
    public static boolean junkScanRunning;
    public static int scanTimeout;

    /** Whether the junk clean screen leaves out logging each kind of junk it cleans. */
    public static boolean suppressed;

    private BundleUtils() {
    }

    /** Notes a step of a flow in the device log. */
    public static void log(Context context, String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** The file that flow notes are appended to, in the app's own files folder. */
    public static File getLogFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), "log.txt");
    }

    /** The current local date and time, as written before each note in the log file. */
    public static String currentTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** For a step that this object does not support. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** The layout of the table as the database holds it. */
    public static TableInfo readTableInfo(SqlDatabase database, String tableName) {
        return TableInfo.read(database, tableName);
    }

    /** Index of the result column with that name, or -1 when there is none. */
    public static int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the URI points into the media store. */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** Writes the bundle, parcelled, to the file; false when it could not be written. */
    public static boolean writeToFile(Bundle bundle, File file) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            byte[] data = parcel.marshall();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    public static void share(Activity activity, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** A page address as the address bar shows it: without its http or https scheme and without a trailing slash. */
    public static String toDisplayUrl(String url) {
        if (url == null) {
            return "";
        }
        String shown = url;
        if (shown.startsWith("https://")) {
            shown = shown.substring("https://".length());
        } else if (shown.startsWith("http://")) {
            shown = shown.substring("http://".length());
        }
        if (shown.endsWith("/")) {
            shown = shown.substring(0, shown.length() - 1);
        }
        return shown;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }
}
