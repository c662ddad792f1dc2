package unnamed;

/** Takes ranges out of byte arrays; release frees what the reader holds. */
public interface ByteRangeReader {
    /** The length bytes of bytes from offset on, as a new array. */
    byte[] slice(int offset, int length, byte[] bytes);

    void release();
}
