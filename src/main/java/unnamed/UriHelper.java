package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The URI other apps may open a vault file by. */
public final class UriHelper {
    private UriHelper() {
    }

    /**
     * A content path is used as it is; a file path goes through the app's file provider. Null when
     * the provider cannot serve the file.
     */
    public static Uri getUri(Context context, String path) {
        if (path.startsWith("content://")) {
            return Uri.parse(path);
        }
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
