package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * Writes protocol-buffer wire data to an OutputStream through a buffer: tags, varints and raw
 * bytes. {@link #position} is the number of buffered bytes not yet flushed. {@link #writer} is the
 * field writer that writes messages through this output.
 */
public final class ProtoOutput {
    public static final Logger LOGGER = Logger.getLogger(ProtoOutput.class.getName());

    private final OutputStream out;
    private final byte[] buffer;
    public int position;
    public TypedHolder2 writer;

    public ProtoOutput(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeVarint32(int value) throws IOException {
        ensureRoom(5);
        while ((value & ~0x7F) != 0) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    public void writeRaw(byte[] value, int offset, int length) throws IOException {
        if (buffer.length - position >= length) {
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
            return;
        }
        flush();
        if (length <= buffer.length) {
            System.arraycopy(value, offset, buffer, 0, length);
            position = length;
        } else {
            out.write(value, offset, length);
        }
    }

    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        writeRaw(value, offset, length);
    }

    private void ensureRoom(int bytes) throws IOException {
        if (buffer.length - position < bytes) {
            flush();
        }
    }

    /** Writes the buffered bytes to the stream. */
    public void flush() throws IOException {
        if (position > 0) {
            out.write(buffer, 0, position);
            position = 0;
        }
    }
}
