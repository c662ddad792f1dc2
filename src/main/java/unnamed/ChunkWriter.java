package unnamed;

import java.io.IOException;

/** Takes a chunk of the given length from an input. */
public interface ChunkWriter {
    void writeChunk(ChunkInput input, int length) throws IOException;
}
