/*
 * Buffers bytes from a ByteReader so callers can peek ahead without consuming them, and later read
 * or skip, which consume buffered bytes before going back to the source. The buffer holds bytes
 * that were peeked but not yet consumed. streamPosition counts consumed bytes and bufferPosition
 * is the peek cursor inside the buffer, so the peek position is their sum. Peek methods grow the
 * buffer through ensureCapacity and fill it at the cursor, while read and skip methods drop bytes
 * from its front through discardBuffer. Every source access goes through readFromDataSource, which
 * checks for thread interruption and turns an early end into -1 or an EOFException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    /**
     * Source of every byte; it is used only inside readFromDataSource.
     */
    public final ByteReader dataSource;
    /**
     * Returned unchanged by getLength and not used by the buffering logic.
     */
    public final long length;
    /**
     * Throwaway target for skips that bypass the buffer, which limits each such source read to
     * 4096 bytes.
     */
    public final byte[] scratch;
    /**
     * Number of valid bytes at the start of buffer; they have been peeked but not consumed.
     */
    public int bufferLength;
    /**
     * Absolute position of buffer[0]; only read, readFully and the skip methods advance it.
     */
    public long streamPosition;
    /**
     * Peek cursor within buffer, between 0 and bufferLength; resetPeekPosition and discardBuffer
     * set it back to 0.
     */
    public int bufferPosition;
    /**
     * ensureCapacity and discardBuffer replace this array rather than resizing it, so a reference
     * held elsewhere can go stale.
     */
    public byte[] buffer;

    static {
        ModuleRegistry.registerModule("goog.exo.extractor");
    }

    public BufferedExtractorInput(ByteReader dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.streamPosition = position;
        this.length = length;
        this.buffer = new byte[65536];
        this.scratch = new byte[4096];
    }

    @Override
    public final int peek(int offset, int length, byte[] data) {
        ensureCapacity(length);
        int numBytesRead = this.bufferLength - this.bufferPosition;
        if (numBytesRead == 0) {
            // The cursor equals bufferLength here, so the new bytes land directly after the valid
            // data; -1 is returned only when the source has already ended.
            numBytesRead = readFromDataSource(this.buffer, this.bufferPosition, length, 0, true);
            if (numBytesRead == -1) {
                return -1;
            }
            this.bufferLength += numBytesRead;
        } else {
            numBytesRead = Math.min(length, numBytesRead);
        }
        System.arraycopy(this.buffer, this.bufferPosition, data, offset, numBytesRead);
        // Moving the cursor leaves the peeked bytes in the buffer, so a later read still returns
        // them.
        this.bufferPosition += numBytesRead;
        return numBytesRead;
    }

    @Override
    public final void peekFully(int offset, int length, byte[] data) {
        peekFullyAllowEnd(data, offset, length, false);
    }

    @Override
    public final boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // advanceBuffer moves the cursor forward by length, so the requested bytes end at the
        // cursor and are copied from bufferPosition - length.
        if (!advanceBuffer(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(buffer, bufferPosition - length, target, offset, length);
        return true;
    }

    /**
     * Tops up the buffer until bytesRequired bytes lie past the cursor, then moves the cursor past
     * them. It returns false only when end of input is allowed and nothing lay past the cursor
     * when the source ended; a partial fill throws EOFException.
     */
    public final boolean advanceBuffer(int bytesRequired, boolean allowEndOfInput) {
        ensureCapacity(bytesRequired);
        int numBytesPeeked = bufferLength - bufferPosition;
        while (numBytesPeeked < bytesRequired) {
            // Each call returns the running total past the cursor. For example, with cursor 0 and
            // 8 bytes needed, a first read of 5 gives 5, and the next call asks for the remaining
            // 3 at offset 5.
            numBytesPeeked = readFromDataSource(buffer, bufferPosition, bytesRequired, numBytesPeeked, allowEndOfInput);
            if (numBytesPeeked == -1) {
                return false;
            }
            bufferLength = bufferPosition + numBytesPeeked;
        }
        bufferPosition += bytesRequired;
        return true;
    }

    @Override
    public final int skip(int length) {
        // Counts from the start of the buffer, not from the cursor, so peeked bytes are consumed
        // and the peek cursor goes back to 0.
        int bytesSkipped = Math.min(bufferLength, length);
        discardBuffer(bytesSkipped);
        if (bytesSkipped == 0) {
            // The source is read only when nothing was buffered, and at most 4096 bytes at a time,
            // so a skip of 10000 with an empty buffer returns at most 4096.
            bytesSkipped = readFromDataSource(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        if (bytesSkipped != -1) {
            streamPosition += bytesSkipped;
        }
        return bytesSkipped;
    }

    @Override
    public final void skipFully(int length) {
        int bytesSkipped = Math.min(bufferLength, length);
        discardBuffer(bytesSkipped);
        while (bytesSkipped < length && bytesSkipped != -1) {
            // The offset -bytesSkipped cancels the bytesAlreadyRead that readFromDataSource adds,
            // so every pass writes from scratch[0]; the length bound keeps each pass to at most
            // scratch.length new bytes.
            bytesSkipped = readFromDataSource(scratch, -bytesSkipped, Math.min(length, bytesSkipped + scratch.length), bytesSkipped, false);
        }
        if (bytesSkipped != -1) {
            streamPosition += bytesSkipped;
        }
    }

    @Override
    public final void advancePeekPosition(int length) {
        // End of input is not allowed here, so running out throws EOFException.
        advanceBuffer(length, false);
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        int bytesRead = 0;
        if (bufferLength != 0) {
            bytesRead = Math.min(bufferLength, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        if (bytesRead == 0) {
            bytesRead = readFromDataSource(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            streamPosition += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) {
        readFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public final boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = 0;
        int bufferedBytesAvailable = bufferLength;
        if (bufferedBytesAvailable != 0) {
            bytesRead = Math.min(bufferedBytesAvailable, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        while (bytesRead < length && bytesRead != -1) {
            // The offset stays fixed while bytesAlreadyRead grows, so each chunk lands directly
            // after the previous one in target.
            bytesRead = readFromDataSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        if (bytesRead != -1) {
            streamPosition += bytesRead;
        }
        // Returns false only when end of input is allowed and neither the buffer nor the source
        // supplied a byte; a partial read throws EOFException.
        return bytesRead != -1;
    }

    @Override
    public final long getPeekPosition() {
        // For example, 1000 consumed bytes with the cursor at 16 gives a peek position of 1016.
        return streamPosition + bufferPosition;
    }

    @Override
    public final void resetPeekPosition() {
        // Buffered bytes are kept, so the next peek starts again at the first unconsumed byte.
        bufferPosition = 0;
    }

    @Override
    public final long getPosition() {
        return streamPosition;
    }

    @Override
    public final long getLength() {
        return length;
    }

    /**
     * Reads into target from offset + bytesAlreadyRead up to offset + length and returns the
     * cumulative count. Thread.interrupted clears the interrupt flag while it checks it. End of
     * data gives -1 only when nothing was read yet and the caller allows it; otherwise it gives
     * EOFException.
     */
    public final int readFromDataSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new java.io.EOFException();
            }
            return bytesAlreadyRead + bytesRead;
        } catch (Throwable e) {
            // Rethrows checked exceptions such as EOFException without declaring them, so callers
            // of the ExtractorInput methods see them unchecked.
            throw sneakyThrow(e);
        }
    }

    public final void ensureCapacity(int requiredCapacity) {
        // The buffer must hold the cursor plus requiredCapacity bytes. Otherwise the doubled
        // length and the bounds requiredLength + 65536 and requiredLength + 524288 go to
        // NumberUtils.clamp to pick the new size.
        int requiredLength = bufferPosition + requiredCapacity;
        if (requiredLength > buffer.length) {
            buffer = Arrays.copyOf(buffer, NumberUtils.clamp(buffer.length * 2, requiredLength + 65536, requiredLength + 524288));
        }
    }

    public final void discardBuffer(int bytes) {
        int remainingBytes = bufferLength - bytes;
        bufferLength = remainingBytes;
        bufferPosition = 0;
        byte[] newBuffer = buffer;
        // The array is reallocated when more than 524288 bytes would stay unused. For example, a
        // 1048576-byte array with 1000 bytes left becomes 66536 bytes.
        if (remainingBytes < newBuffer.length - 524288) {
            newBuffer = new byte[65536 + remainingBytes];
        }
        System.arraycopy(buffer, bytes, newBuffer, 0, remainingBytes);
        buffer = newBuffer;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
