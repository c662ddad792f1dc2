package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.util.Locale;

/** Helpers for opening a file in another app. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The file's MIME type: from the content resolver, else from its extension, else "". */
    public static String getMimeType(Activity activity, Uri uri, String extension) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = activity.getContentResolver().getType(uri);
        }
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(extension)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
        }
        return type == null ? "" : type;
    }

    /** The file could not be opened: the error is logged and the user told. */
    public static void handleError(Activity activity, Exception error) {
        Log.w("ActivityUtils", "Cannot open the file", error);
        AppUtils.showToastMessage(activity, error.toString());
    }

    /** Shows the message; a duration above 3 seconds is a long toast. */
    public static void showToast(Activity activity, int messageRes, int seconds) {
        Toast.makeText(activity, messageRes, seconds > 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
