/*
 * Reads the "exo_len" entry of a MetadataValues map as a big-endian long, returning -1 when the
 * entry is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ContentLength {
    static long getContentLength(ContentLength contentLength) {
        byte[] value = (byte[]) ((MetadataValues) contentLength).values.get("exo_len");
        if (value != null) {
            return ByteBuffer.wrap(value).getLong();
        }
        return -1L;
    }
}
