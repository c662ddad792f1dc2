package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes to a stream in chunks of at most chunkSize bytes, so one large write never hands it more at once. */
public final class BufferedChunkWriter extends FilterOutputStream {
    public int chunkSize = 8192;

    public BufferedChunkWriter(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        int size = Math.max(1, this.chunkSize);
        while (length > 0) {
            int count = Math.min(length, size);
            this.out.write(data, offset, count);
            offset += count;
            length -= count;
        }
    }
}
