package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns for what the browser's address bar accepts.
 */
public final class UrlPatterns {
    private UrlPatterns() {
    }

    /**
     * An address with a scheme: group 1 is the scheme, group 2 the rest from the colon on. A colon
     * followed by a digit (host:port) does not count as a scheme.
     */
    public static final Pattern SCHEME = Pattern.compile("(?s)^([a-zA-Z][a-zA-Z0-9+.\\-]*)(:(?!\\d).*)$");
}
