package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A file or folder shown in the properties dialog: its path, name and kind, and what the dialog
 * asks of it (size, number of files, last change).
 */
public final class PropertyInfo {
    public final String path;
    public final String fileName;
    public final boolean isDirectory;
    /** Folders show how many files they hold. */
    public final boolean showFileCount;

    /** defaults is the mask of the arguments the caller left at their defaults. */
    public PropertyInfo(String path, int defaults, String fileName, boolean isDirectory) {
        this.path = path;
        this.fileName = fileName;
        this.isDirectory = isDirectory;
        this.showFileCount = isDirectory;
    }

    /** The bytes of the file, or of all files below the folder. */
    public long getProperSize(Context context) {
        return sizeOf(new File(path));
    }

    /** 1 for a file; for a folder the files below it, hidden ones only when countHidden. */
    public int getProperFileCount(Context context, boolean countHidden) {
        File file = new File(path);
        return file.isDirectory() ? countFiles(file, countHidden) : 1;
    }

    public long getLastModified(Context context) {
        return new File(path).lastModified();
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static int countFiles(File dir, boolean countHidden) {
        int count = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!countHidden && child.getName().startsWith(".")) {
                    continue;
                }
                count += child.isDirectory() ? countFiles(child, countHidden) : 1;
            }
        }
        return count;
    }
}
