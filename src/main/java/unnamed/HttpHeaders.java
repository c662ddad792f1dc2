package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The headers of an HTTP response; names are matched without regard to case. */
public final class HttpHeaders {
    public final TreeMap<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HttpHeaders(Map<String, List<String>> headers) {
        values.putAll(headers);
    }
}
