/*
 * Splices extra bytes into a wrapped stream: the first two source bytes pass through, then the
 * exifHeader table and one orientation byte are returned, then the rest of the source follows.
 * bytesRead counts every byte handed out, inserted or not, and alone decides the phase, so mark
 * and reset are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {

    public final byte orientation;
    /**
     * Positions 0 and 1 come from the source, 2 to 30 from exifHeader, 31 is the orientation byte,
     * and later positions come from the source again.
     */
    public int bytesRead;
    public static final byte[] exifHeader;
    public static final int headerLength;

    static {
        byte[] bArr = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        exifHeader = bArr;
        headerLength = 31;
    }

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        if (i < -1 || i > 8) {
            Logger3.illegalArgument(StringFormatter2.format(i, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) i;
    }
    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean markSupported() {
        return false;
    }
    @Override
    public final int read() throws IOException {
        int i;
        int i2 = this.bytesRead;
        if (i2 < 2 || i2 > headerLength) {
            i = super.read();
        } else {
            int i3 = headerLength;
            // Table bytes are masked with 255 so they come back as 0..255, as read() requires;
            // e.g. position 5 returns exifHeader[3] & 255.
            i = i2 == i3 ? this.orientation : exifHeader[i2 - 2] & 255;
        }
        if (i != -1) {
            this.bytesRead++;
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        int i3 = this.bytesRead;
        int i4 = headerLength;
        if (i3 <= i4) {
            if (i3 == i4) {
                bArr[i] = this.orientation;
                read = 1;
            } else if (i3 < 2) {
                // Asks only for the bytes up to position 2, so no source byte past the first two
                // is taken before the inserted ones.
                read = super.read(bArr, i, 2 - i3);
            } else {
                // Copies only to the end of the table, so each call stays in one phase and may
                // return fewer bytes than asked.
                read = Math.min(i4 - i3, i2);
                System.arraycopy(exifHeader, this.bytesRead - 2, bArr, i, read);
            }
        } else {
            read = super.read(bArr, i, i2);
        }
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }
    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip > 0) {
            this.bytesRead = (int) (this.bytesRead + skip);
        }
        return skip;
    }
}
