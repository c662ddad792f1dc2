package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes that a chunk writer reads a chunk from, then closes. */
public interface ChunkInput extends Closeable {
    int read(byte[] target, int offset, int length) throws IOException;
}
