package unnamed;

import android.content.Context;

import java.io.File;

/** Checks on files of the device's storage. */
public final class StorageHelper {
    private StorageHelper() {
    }

    /** Whether the file exists and the app may write it where it is. */
    public static boolean isWritableInPlace(Context context, String path) {
        File file = new File(path);
        return file.exists() && file.canWrite();
    }
}
