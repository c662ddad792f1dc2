/*
 * Adds the "Storage" section. It shows the free and total space of the volume holding the app's
 * files folder and the summed size of everything under the cache folder.
 */
package debugpage;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/** Debug page: free and total space of the app's storage, and the size of its cache. */
public final class DebugStorageInfo {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Storage");
        // StatFs describes the whole filesystem that holds the path, not just the space used by
        // this app.
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        BodyFragment.line(out, "free", Formatter.formatFileSize(context, stat.getAvailableBytes()));
        BodyFragment.line(out, "total", Formatter.formatFileSize(context, stat.getTotalBytes()));
        BodyFragment.line(out, "cache", Formatter.formatFileSize(context, sizeOf(context.getCacheDir())));
    }

    /**
     * Recursive total. A null gives 0, a file gives its length, and a folder gives the sum of its
     * children. For example, a 100-byte file plus a subfolder holding 50 bytes gives 150. A folder
     * whose listing fails counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
