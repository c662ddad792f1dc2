package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Writes length-prefixed strings into a byte buffer. */
public final class StringBuilderWrapper {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /** Writes a length as one byte. */
    public void writeLength(int length) {
        this.buffer.write(length);
    }

    /** Writes the text as UTF-8. */
    public void writeString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        this.buffer.write(bytes, 0, bytes.length);
    }

    public byte[] toBytes(ByteArrayOutputStream buffer) {
        return buffer.toByteArray();
    }
}
