/*
 * Source of bytes that reads into a DataBuffer and is closeable.
 */
package unnamed;

public interface ByteSource extends AutoCloseable {
    long read(DataBuffer sink, long byteCount);
}
