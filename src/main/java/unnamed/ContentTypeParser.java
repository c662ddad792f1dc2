package unnamed;

/** Reads a Content-Type header value such as "text/html; charset=utf-8". */
public final class ContentTypeParser {
    private ContentTypeParser() {
    }

    /** "*" alone stands for any type; a value without a type and a subtype is refused. */
    public static ContentTypeValue parse(String value) {
        int semicolon = value.indexOf(';');
        String mediaType = (semicolon < 0 ? value : value.substring(0, semicolon)).trim();
        String parameters = semicolon < 0 ? "" : value.substring(semicolon + 1).trim();
        if (mediaType.equals("*")) {
            return new ContentTypeValue("*", "*", parameters);
        }
        int slash = mediaType.indexOf('/');
        if (slash <= 0 || slash == mediaType.length() - 1 || mediaType.indexOf('/', slash + 1) >= 0) {
            throw new IllegalArgumentException("Bad Content-Type format: " + value);
        }
        return new ContentTypeValue(mediaType.substring(0, slash).trim(), mediaType.substring(slash + 1).trim(), parameters);
    }
}
