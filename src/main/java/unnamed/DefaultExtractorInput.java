package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * A {@link MediaInput} over a {@link DataReader}, starting at a byte position of the stream.
 * Peeked bytes are kept in a buffer so that a later read returns them without reading again.
 */
public class DefaultExtractorInput implements MediaInput {
    public final DataReader reader;
    public final long streamLength;
    public long position;
    /** Bytes peeked past the read position; the first peekLength bytes of peekBuffer are valid. */
    public byte[] peekBuffer = new byte[65536];
    public int peekLength;
    /** The peek position, counted from the read position. */
    public int peekPosition;

    public DefaultExtractorInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void resetPeek() {
        peekPosition = 0;
    }

    @Override
    public void peekFully(int offset, int length, byte[] buffer) {
        int end = peekPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int read = readFromReader(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                throw DefaultExtractorInput.<RuntimeException>rethrow(new EOFException());
            }
            peekLength += read;
        }
        System.arraycopy(peekBuffer, peekPosition, buffer, offset, length);
        peekPosition = end;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read;
        if (peekLength > 0) {
            // Bytes already peeked are handed out first.
            read = Math.min(peekLength, length);
            System.arraycopy(peekBuffer, 0, buffer, offset, read);
            System.arraycopy(peekBuffer, read, peekBuffer, 0, peekLength - read);
            peekLength -= read;
            peekPosition = Math.max(0, peekPosition - read);
        } else {
            read = readFromReader(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        position += read;
        return read;
    }

    private int readFromReader(byte[] buffer, int offset, int length) {
        if (Thread.interrupted()) {
            throw DefaultExtractorInput.<RuntimeException>rethrow(new InterruptedIOException());
        }
        try {
            return reader.read(buffer, offset, length);
        } catch (IOException e) {
            throw DefaultExtractorInput.<RuntimeException>rethrow(e);
        }
    }

    /** Passes an I/O failure on as it is, though MediaInput declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
