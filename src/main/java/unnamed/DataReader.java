package unnamed;

import java.io.IOException;

/** A source of bytes read in order, such as an open data source. */
public interface DataReader {
    /** Reads up to length bytes into buffer at offset; -1 at the end of the data. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
