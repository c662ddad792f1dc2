package unnamed;

import java.io.File;

/** The file the crash reporter caches its fetched settings in. */
public final class CacheFile {
    public final File file;

    public CacheFile(File file) {
        this.file = file;
    }
}
