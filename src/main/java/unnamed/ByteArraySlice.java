/*
 * Presents a window of a shared byte array, starting at offset and spanning size bytes, as an
 * AbstractAdEvent byte sequence. Reads, sub-ranges, copies and writes all add offset to the
 * caller's index, and sub-ranges reuse the same backing array instead of copying it. Equality with
 * another array-backed sequence compares the bytes in place, while any other sequence kind is
 * asked to do the comparison itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaed;

import java.io.IOException;

public final class ByteArraySlice extends AbstractAdEvent {
    public final byte[] bytes;
    public final int offset;
    public final int size;

    /**
     * Arguments are start, length, array: (4, 3, arr) covers arr[4], arr[5] and arr[6].
     */
    public ByteArraySlice(int i, int i2, byte[] bArr) {
        super();
        zzacr.s(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final byte h(int i) {
        // The index is relative to the slice, so with offset 4, h(2) reads bytes[6].
        return this.bytes[this.offset + i];
    }

    @Override
    public final int i() {
        return this.size;
    }

    @Override
    public final AbstractAdEvent j(int i, int i2) {
        int s = zzacr.s(i, i2, this.size);
        // A zero result from zzacr.s returns the shared zzacr.b instance instead of a new empty
        // slice.
        if (s == 0) {
            return zzacr.b;
        }
        // The new slice keeps the same array and adds this slice's offset to the start, so taking
        // from 1 in a slice at offset 4 starts at index 5.
        return new ByteArraySlice(this.offset + i, s, this.bytes);
    }

    @Override
    public final void k(int i, byte[] bArr) {
        // Copies the first i bytes of the slice into the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final void l(zzada output) throws IOException {
        // Passes the slice's offset and size with the whole backing array, so the output needs no
        // copy.
        output.a(this.offset, this.size, this.bytes);
    }

    @Override
    public final boolean m(zzacr other) {
        if ((other instanceof LiteralBytes) || (other instanceof ByteArraySlice)) {
            int i = this.size;
            // A slice longer than the other sequence throws IllegalArgumentException before any
            // byte is compared.
            if (i > other.i()) {
                StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 18 + String.valueOf(i).length());
                sb.append("Length too large: ");
                sb.append(i);
                sb.append(i);
                throw new IllegalArgumentException(sb.toString());
            }
            if (i <= other.i()) {
                byte[] bArr = this.bytes;
                int i2 = this.offset;
                // Passes both arrays, each start position and this slice's length to zzacr.t:
                // index 0 for LiteralBytes, the other slice's own offset for a ByteArraySlice.
                if (other instanceof LiteralBytes) {
                    return zzacr.t(bArr, i2, ((LiteralBytes) other).bytes, 0, i);
                }
                if (other instanceof ByteArraySlice) {
                    ByteArraySlice byteArraySlice = (ByteArraySlice) other;
                    return zzacr.t(bArr, i2, byteArraySlice.bytes, byteArraySlice.offset, i);
                }
                return other.j(0, i).equals(j(i2, i2 + i));
            }
            int i4 = other.i();
            StringBuilder sb2 = new StringBuilder(String.valueOf(i).length() + 27 + String.valueOf(i4).length());
            sb2.append("Ran off end of other: 0, ");
            sb2.append(i);
            sb2.append(", ");
            sb2.append(i4);
            Logger3.illegalState(sb2.toString());
            return false;
        }
        // Sequences of any other kind get their own m called with this slice.
        return other.m(this);
    }

    @Override
    public final int n(int i, int i2) {
        return zzaed.a(i, this.bytes, this.offset, i2);
    }
}
