/*
 * Byte-array stream that cuts sub-streams from its buffer without copying; offset is where this
 * stream begins in the shared buffer, and positions and slice bounds count from it.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class SliceInputStream extends ByteArrayInputStream {

    public int offset;

    public SliceInputStream(byte[] bArr) {
        super(bArr);
    }
    public SliceInputStream(byte[] bArr, int i, int i2) {
        super(bArr, i, i2);
    }
    public final long getPosition() {
        return this.pos - this.offset;
    }
    /**
     * An end of -1 means this stream's end; e.g. offset 10, count 50, slice(5, -1) starts at 15
     * with length 35.
     */
    public final SliceInputStream slice(long j, long j2) {
        int i = this.offset;
        if (j >= 0) {
            if (j2 == -1) {
                j2 = this.count - i;
            }
            int i2 = i + ((int) j);
            SliceInputStream sliceInputStream = new SliceInputStream(this.buf, i2, (int) (j2 - j));
            sliceInputStream.offset = i2;
            return sliceInputStream;
        }
        Logger3.illegalArgument("start < 0");
        return null;
    }
}
