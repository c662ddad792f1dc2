/*
 * Writes bytes and 32- and 16-bit integers to a wrapped stream in the byte order chosen at
 * construction, which can later be changed through the public byteOrder field. Every write goes
 * straight to the wrapped stream, bypassing FilterOutputStream's byte-at-a-time forwarding.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderOutputStream extends FilterOutputStream {
    public final OutputStream out;
    public ByteOrder byteOrder;

    public ByteOrderOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.out = outputStream;
        this.byteOrder = byteOrder;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }

    public final void writeByte(int value) throws IOException {
        this.out.write(value);
    }

    /**
     * Example: 0x01020304 is written as 04 03 02 01 in little-endian and as 01 02 03 04 in
     * big-endian. With any other byteOrder value, including null, nothing is written.
     */
    public final void writeInt(int i) throws IOException {

        ByteOrder byteOrder = this.byteOrder;

        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        OutputStream out = this.out;

        if (byteOrder == order) {

            out.write(i & 255);
            out.write((i >>> 8) & 255);
            out.write((i >>> 16) & 255);
            out.write((i >>> 24) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((i >>> 24) & 255);
            out.write((i >>> 16) & 255);
            out.write((i >>> 8) & 255);
            out.write(i & 255);
        }
    }

    /**
     * Writes only the low 16 bits. Example: 0x1234 becomes 34 12 in little-endian and 12 34 in
     * big-endian.
     */
    public final void writeShort(short s) throws IOException {

        ByteOrder byteOrder = this.byteOrder;

        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        OutputStream out = this.out;

        if (byteOrder == order) {

            out.write(s & 255);
            out.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((s >>> 8) & 255);
            out.write(s & 255);
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        this.out.write(buffer);
    }
}
