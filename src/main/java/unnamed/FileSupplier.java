package unnamed;

import java.io.File;

/** Supplies the file a loader reads. */
public interface FileSupplier {
    File getFile();
}
