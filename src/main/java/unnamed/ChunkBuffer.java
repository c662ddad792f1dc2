package unnamed;

import java.util.Arrays;

/** A buffer a ByteSource reads one chunk of bytes into. */
public final class ChunkBuffer implements DataBuffer {
    private byte[] data = new byte[0];
    private int size;

    public void write(byte[] source, int offset, int count) {
        if (size + count > data.length) {
            data = Arrays.copyOf(data, Math.max(size + count, data.length * 2));
        }
        System.arraycopy(source, offset, data, size, count);
        size += count;
    }

    /** The bytes read so far. */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }
}
