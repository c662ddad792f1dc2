package unnamed;

import java.util.Arrays;

/**
 * An immutable sequence of bytes: the value of a bytes field in a protocol message, and a key of
 * the byte-string option tables. Sequences order by their unsigned bytes, then by length.
 */
public abstract class ByteSequence implements Comparable<ByteSequence> {

    public abstract int size();

    public abstract byte getByte(int index);

    /** Copies the first {@code count} bytes into {@code target}, starting at target index 0. */
    public abstract void copyTo(int count, byte[] target);

    /** A sequence holding a copy of {@code length} bytes of {@code bytes} from {@code offset}. */
    public static ByteSequence copyFrom(int offset, int length, byte[] bytes) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException("Range [" + offset + ", " + (offset + length)
                    + ") out of bounds for length " + bytes.length);
        }
        return new ArrayByteSequence(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** True when the first {@code byteCount} bytes of {@code other} equal this from {@code offset}. */
    public boolean rangeEquals(int offset, ByteSequence other, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size() || byteCount > other.size()) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (getByte(offset + i) != other.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[size()];
        copyTo(copy.length, copy);
        return copy;
    }

    @Override
    public int compareTo(ByteSequence other) {
        int size = size();
        int otherSize = other.size();
        for (int i = 0, n = Math.min(size, otherSize); i < n; i++) {
            int a = getByte(i) & 0xff;
            int b = other.getByte(i) & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(size, otherSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        ByteSequence other = (ByteSequence) obj;
        return other.size() == size() && rangeEquals(0, other, size());
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hash = hash * 31 + getByte(i);
        }
        return hash;
    }
}
