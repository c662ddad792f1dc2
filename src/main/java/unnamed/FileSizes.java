package unnamed;

import java.io.File;

/** The size of a junk entry on disk. */
public final class FileSizes {
    private FileSizes() {
    }

    /** Total size of the files under a folder (or of one file); see AppUtils.getFolderSize. */
    public static long folderSize(File file) {
        return AppUtils.getFolderSize(file);
    }
}
