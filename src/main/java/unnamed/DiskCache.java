package unnamed;

import android.content.Context;

import java.io.File;

/** The folder where downloaded ad images and videos are kept, one file per address. */
public final class DiskCache {
    public static volatile DiskCache instance;

    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /** The cache folder under the app's cache dir, made when missing. */
    public static File getCacheDir(Context context) {
        File directory = new File(context.getCacheDir(), "ad_media");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("cannot create " + directory.getPath());
        }
        if (!directory.isDirectory()) {
            throw new IllegalStateException(directory.getPath() + " is not a directory");
        }
        return directory;
    }

    /** Makes the folder again if it was removed since. */
    public void open() {
        if (!this.directory.exists()) {
            this.directory.mkdirs();
        }
    }
}
