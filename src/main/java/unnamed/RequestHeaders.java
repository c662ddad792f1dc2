package unnamed;

import java.util.Collections;
import java.util.Map;

/** The HTTP headers sent with a request for a url. */
public interface RequestHeaders {
    /** No extra headers. */
    DefaultRequestHeaders DEFAULT = new DefaultRequestHeaders(Collections.emptyMap());

    Map<String, String> getHeaders();
}
