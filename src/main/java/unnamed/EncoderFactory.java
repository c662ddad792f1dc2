/*
 * Creates an Encoder2 only for encodings in a fixed set, passing each one the buffer pool and
 * settings given at construction. An unsupported encoding is logged together with the supported
 * set, and the factory returns null.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final BufferPool bufferPool;
    public final EncodeSettings settings;

    public EncoderFactory(Set supportedEncodings, BufferPool bufferPool, EncodeSettings settings) {
        this.supportedEncodings = supportedEncodings;
        this.bufferPool = bufferPool;
        this.settings = settings;
    }

    public final Encoder2 createEncoder(String filename, com.google.android.datatransport.Encoding encoding, EncodeOptions options) {
        if (supportedEncodings.contains(encoding)) {
            return new Encoder2(bufferPool, filename, encoding, options, this.settings, (byte) 18);
        }
        Logger4.log("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings});
        // Callers must handle the null returned for an unsupported encoding.
        return null;
    }
}
