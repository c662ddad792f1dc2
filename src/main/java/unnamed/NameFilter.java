package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the temporary files left by writes of one backup file (name.<attempt>.tmp), not the file itself. */
public final class NameFilter implements FilenameFilter {
    public final String baseName;

    public NameFilter(String baseName) {
        this.baseName = baseName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(this.baseName + ".") && name.endsWith(".tmp");
    }
}
