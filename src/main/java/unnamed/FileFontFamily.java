package unnamed;

import java.io.File;

/** A font family made of one font file. */
public final class FileFontFamily implements am6 {
    public final File file;

    public FileFontFamily(File file) {
        this.file = file;
    }
}
