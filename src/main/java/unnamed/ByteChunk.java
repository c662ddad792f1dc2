/*
 * Pairs a byte array with a length; neither is copied or checked.
 */
package unnamed;

public final class ByteChunk {
    public final byte[] data;
    public final int length;

    public ByteChunk(byte[] bArr, int i) {
        this.data = bArr;
        this.length = i;
    }
}
