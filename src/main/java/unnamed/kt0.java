package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the HTTP client falls back to when a response names none it accepts: UTF-8. */
public final class kt0 {
    public static final Charset a = StandardCharsets.UTF_8;

    private kt0() {
    }
}
