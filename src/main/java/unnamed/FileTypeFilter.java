package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the entries of a directory listing by kind: type 1 directories, type 2 plain files. */
public final class FileTypeFilter implements FileFilter {
    private final int type;

    public FileTypeFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean accept(File file) {
        return type == 1 ? file.isDirectory() : file.isFile();
    }
}
