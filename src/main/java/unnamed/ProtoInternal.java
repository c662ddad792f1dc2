/*
 * Holds only static constants; the private constructor prevents instances, and EMPTY_BYTE_ARRAY
 * can be shared instead of allocating new empty arrays.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants shared by the protocol-message code. */
public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ProtoInternal() {
    }
}
