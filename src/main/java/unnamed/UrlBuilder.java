package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Splits a URL into a lower-cased scheme, host, port, decoded path segments, fragment and user
 * info. The query parameters are stored in the inherited ParamMap. buildUrl() escapes these parts
 * again and joins them into a URL string. equals(), hashCode() and toString() are all based on
 * that rebuilt string, so two builders that rebuild the same URL are treated as equal.
 */
public final class UrlBuilder extends ParamMap {
    /**
     * Used only to escape the fragment in buildUrl().
     */
    public static final PercentEscaper QUERY_ESCAPER = new PercentEscaper("=&-_.!~*'()@:$,;/?:", false);
    /**
     * Decoded segments split on '/'. A leading slash gives an empty first segment, so "/a/b"
     * becomes ["", "a", "b"]. Null means the URL had no path.
     */
    public ArrayList pathSegments;
    /**
     * -1 means no explicit port, and buildUrl() then omits the ":port" part.
     */
    public int port;
    public final String fragment;
    public final String host;
    public final String scheme;
    public final String userInfo;

    public UrlBuilder(String url) throws MalformedURLException {
        // java.net.URL rejects malformed input here with a MalformedURLException.
        this(parseUrl(url));
    }

    private static URL parseUrl(String url) throws MalformedURLException {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw e;
        }
    }

    public UrlBuilder(URL url) {
        ArrayList<String> segments;
        String scheme = url.getProtocol();
        String host = url.getHost();
        int port = url.getPort();
        String path = url.getPath();
        String ref = url.getRef();
        String query = url.getQuery();
        String userInfo = url.getUserInfo();
        this.port = -1;
        // Locale.US keeps the lowering independent of the device locale, so "HTTP" always becomes
        // "http".
        this.scheme = scheme.toLowerCase(Locale.US);
        this.host = host;
        this.port = port;
        // An empty or missing path leaves pathSegments null, so buildUrl() appends no path.
        if (path == null || path.length() == 0) {
            segments = null;
        } else {
            segments = new ArrayList<>();
            boolean appendLastSegment = true;
            int pathStart = 0;
            while (appendLastSegment) {
                // Looks for the next '/' (char code 47); -1 marks the last segment.
                int slash = path.indexOf(47, pathStart);
                appendLastSegment = slash != -1;
                String segment = appendLastSegment
                        ? path.substring(pathStart, slash)
                        : path.substring(pathStart);
                PercentEscaper percentEscaper = Escaper.DEFAULT_ESCAPER;
                String decoded;
                try {
                    // '+' is turned into %2B first because URLDecoder would read it as a space;
                    // "a+b" stays "a+b".
                    decoded = URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    ObjectDispatcher.throwRuntimeCause(e);
                    segments = null;
                    break;
                }
                segments.add(decoded);
                // When no slash was found the loop ends anyway, so slash + 1 = 0 is never used.
                pathStart = slash + 1;
            }
        }
        this.pathSegments = segments;
        this.fragment = ref != null ? Escaper.decode(ref) : null;
        if (query != null) {
            String format = QueryParser.FORMAT;
            try {
                // The parsed name/value pairs are added to this builder's own inherited map.
                QueryParser.parse(new StringReader(query), this, true);
            } catch (IOException e) {
                Object support = ErrorSupport.INSTANCE;
                ObjectDispatcher.throwRuntimeCause(e);
                throw null;
            }
        }
        this.userInfo = userInfo != null ? Escaper.decode(userInfo) : null;
    }

    /**
     * Skips entries with null values and writes a Collection value as one repeated pair per
     * element. Example: {a=[1, 2], b=x} appends "?a=1&a=2&b=x".
     */
    public static void appendQuery(Set set, StringBuilder buf) {
        boolean isFirst = true;
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) set) {
            Object value = entry.getValue();
            if (value != null) {
                String name = entry.getKey();
                String encodedName = Escaper.QUERY_PARAM_ESCAPER.escape(name);
                if (value instanceof Collection) {
                    for (Object repeatedValue : (Collection) value) {
                        isFirst = appendQueryParam(isFirst, buf, encodedName, repeatedValue);
                    }
                } else {
                    isFirst = appendQueryParam(isFirst, buf, encodedName, value);
                }
            }
        }
    }

    /**
     * Prefixes '?' for the first pair and '&' afterwards, and returns the updated flag for the
     * next call. A value that escapes to an empty string writes only the name, such as "?flag".
     */
    public static boolean appendQueryParam(boolean isFirst, StringBuilder buf, String encodedName, Object value) {
        if (isFirst) {
            buf.append('?');
            isFirst = false;
        } else {
            buf.append('&');
        }
        buf.append(encodedName);
        String valueStr = value.toString();
        String encodedValue = Escaper.QUERY_PARAM_ESCAPER.escape(valueStr);
        if (encodedValue.length() != 0) {
            buf.append('=');
            buf.append(encodedValue);
        }
        return isFirst;
    }

    /**
     * Requires non-null pathSegments. Segments are joined with '/', so empty segments keep their
     * separators and ["", "x"] becomes "/x".
     */
    public final void appendPath(StringBuilder buf) {
        int size = this.pathSegments.size();
        for (int i = 0; i < size; i++) {
            String pathSegment = (String) this.pathSegments.get(i);
            if (i != 0) {
                buf.append('/');
            }
            if (pathSegment.length() != 0) {
                PercentEscaper percentEscaper = Escaper.PATH_ESCAPER;
                String encoded = percentEscaper.escape(pathSegment);
                buf.append(encoded);
            }
        }
    }

    public final String buildUrl() {
        StringBuilder buf = new StringBuilder(Objects.requireNonNull(this.scheme));
        buf.append("://");
        String userInfo = this.userInfo;
        if (userInfo != null) {
            String encodedUserInfo = Escaper.USER_INFO_ESCAPER.escape(userInfo);
            buf.append(encodedUserInfo);
            buf.append('@');
        }
        // Fails fast with a NullPointerException if the host is null.
        this.host.getClass();
        buf.append(this.host);
        int port = this.port;
        if (port != -1) {
            buf.append(':');
            buf.append(port);
        }
        String baseUrl = buf.toString();
        StringBuilder queryBuf = new StringBuilder();
        if (this.pathSegments != null) {
            appendPath(queryBuf);
        }
        appendQuery(entrySet(), queryBuf);
        String fragment = this.fragment;
        if (fragment != null) {
            queryBuf.append('#');
            String escapedFragment = QUERY_ESCAPER.escape(fragment);
            queryBuf.append(escapedFragment);
        }
        String completeUrl = baseUrl.concat(queryBuf.toString());
        return completeUrl;
    }

    @Override
    public final UrlBuilder clone() {
        // The superclass clone is followed by a copy of the segment list, so path edits on the
        // clone do not reach this builder; the other fields are final strings or an int.
        UrlBuilder uriBuilder = (UrlBuilder) super.clone();
        if (this.pathSegments != null) {
            uriBuilder.pathSegments = new ArrayList(this.pathSegments);
        }
        return uriBuilder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The parameter maps must already be equal before the rebuilt URLs are compared.
        if (!super.equals(o) || !(o instanceof UrlBuilder)) {
            return false;
        }
        UrlBuilder uriBuilder = (UrlBuilder) o;
        return buildUrl().equals(uriBuilder.buildUrl());
    }

    @Override
    public final int hashCode() {
        // Hashing the same string that equals() compares keeps the two consistent.
        return buildUrl().hashCode();
    }

    @Override
    public final ParamMap set(String key, Object defaultValue) {
        // Returns this builder rather than the superclass result, so calls can be chained.
        super.set(key, defaultValue);
        return this;
    }

    @Override
    public final String toString() {
        return buildUrl();
    }
}
