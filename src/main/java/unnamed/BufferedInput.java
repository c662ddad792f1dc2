/*
 * Byte source backed by an IoBuffer, with exhaustion checks, buffering requests and single-byte
 * reads.
 */
package unnamed;

import java.io.EOFException;

public interface BufferedInput extends ByteSource {
    boolean exhausted();

    IoBuffer buffer();

    boolean request(long byteCount);

    byte readByte();

    void require(long byteCount) throws EOFException;
}
