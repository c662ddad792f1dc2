package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a file and forces its bytes to the storage device before closing. */
public final class FileOutputWrapper extends FileOutputStream {
    private boolean closed;

    public FileOutputWrapper(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            flush();
            getFD().sync();
        } finally {
            super.close();
        }
    }
}
