package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets the text and network code reads and writes with; UTF-8 by default. */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset defaultCharset = UTF_8;

    private CharsetConstants() {
    }
}
