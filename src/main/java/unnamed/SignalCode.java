package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A small shared object told apart by its kind (the holders that take it read the kind), and the
 * decoder of "data:image/...;base64," URLs that image loading uses.
 */
public final class SignalCode {
    public final byte kind;

    public SignalCode(byte kind) {
        this.kind = kind;
    }

    /** The image bytes of a base64 data URL; IllegalArgumentException for anything else. */
    public static InputStream parse(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = url.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }
}
