package unnamed;

import java.io.File;
import java.io.IOException;

/** Opens the files a file fetcher loads, closes what it opened, and names the class of the data. */
public interface FileOpener {
    Object open(File file) throws IOException;

    void close(Object data) throws IOException;

    Class getDataClass();
}
