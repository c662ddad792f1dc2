package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

/** Asks the system media scanner to look at the shared storage again after the app changed files there. */
public final class MediaScanHelper {
    private MediaScanHelper() {
    }

    public static void scanMediaFiles(Context context) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{root}, null, null);
    }
}
