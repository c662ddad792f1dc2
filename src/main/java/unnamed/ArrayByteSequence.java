package unnamed;

/**
 * A byte sequence backed by a whole array, which it owns and never changes.
 */
public final class ArrayByteSequence extends ByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Where the sequence starts in {@link #bytes}. */
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte getByte(int index) {
        return bytes[index];
    }

    @Override
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, offset(), target, 0, count);
    }
}
