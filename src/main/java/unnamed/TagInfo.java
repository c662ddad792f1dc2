/*
 * Holds a tag's type, payload chunk and name. The int type is narrowed to a byte, so only its low
 * 8 bits are kept.
 */
package unnamed;

public final class TagInfo {
    public final byte type;
    public final ChunkData payload;
    public final String name;

    public TagInfo(int type, ChunkData payload, String name) {
        this.type = (byte) type;
        this.payload = payload;
        this.name = name;
    }
}
