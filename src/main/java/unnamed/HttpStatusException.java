package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** An HTTP response whose status code is not a success, with the response headers. */
public class HttpStatusException extends IOException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;

    public HttpStatusException(int responseCode, String message, Map<String, List<String>> headerFields) {
        super("Response code: " + responseCode + (message != null ? ", " + message : ""));
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
