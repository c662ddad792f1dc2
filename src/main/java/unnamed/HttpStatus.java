/*
 * Represents an HTTP status as a code and reason phrase, and builds a code-to-status lookup of the
 * standard statuses once, at class load. The two constants are placed in that table themselves, so
 * looking up 204 or 304 gives the same instances. Equality and hashing use only the code, so a
 * status with a different phrase still equals the standard one for its code.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An HTTP status: its code and reason phrase. {@link #BY_CODE} holds the standard ones by code. */
public final class HttpStatus {
    /** 204: the response never has a body. */
    public static final HttpStatus EMPTY_BODY = new HttpStatus(204, "No Content");
    /** 304: the cached copy is current, so the response has no body. */
    public static final HttpStatus EMPTY_BODY_ALT = new HttpStatus(304, "Not Modified");
    /**
     * Map.get gives null for a code outside the table, such as 306 or 418.
     */
    public static final Map<Integer, HttpStatus> BY_CODE;

    static {
        HttpStatus[] known = {
                new HttpStatus(100, "Continue"), new HttpStatus(101, "Switching Protocols"),
                new HttpStatus(200, "OK"), new HttpStatus(201, "Created"), new HttpStatus(202, "Accepted"),
                new HttpStatus(203, "Non-Authoritative Information"), EMPTY_BODY,
                new HttpStatus(205, "Reset Content"), new HttpStatus(206, "Partial Content"),
                new HttpStatus(300, "Multiple Choices"), new HttpStatus(301, "Moved Permanently"),
                new HttpStatus(302, "Found"), new HttpStatus(303, "See Other"), EMPTY_BODY_ALT,
                new HttpStatus(305, "Use Proxy"), new HttpStatus(307, "Temporary Redirect"),
                new HttpStatus(308, "Permanent Redirect"), new HttpStatus(400, "Bad Request"),
                new HttpStatus(401, "Unauthorized"), new HttpStatus(402, "Payment Required"),
                new HttpStatus(403, "Forbidden"), new HttpStatus(404, "Not Found"),
                new HttpStatus(405, "Method Not Allowed"), new HttpStatus(406, "Not Acceptable"),
                new HttpStatus(407, "Proxy Authentication Required"), new HttpStatus(408, "Request Timeout"),
                new HttpStatus(409, "Conflict"), new HttpStatus(410, "Gone"), new HttpStatus(411, "Length Required"),
                new HttpStatus(412, "Precondition Failed"), new HttpStatus(413, "Payload Too Large"),
                new HttpStatus(414, "Request-URI Too Long"), new HttpStatus(415, "Unsupported Media Type"),
                new HttpStatus(416, "Requested Range Not Satisfiable"), new HttpStatus(417, "Expectation Failed"),
                new HttpStatus(422, "Unprocessable Entity"), new HttpStatus(429, "Too Many Requests"),
                new HttpStatus(500, "Internal Server Error"), new HttpStatus(501, "Not Implemented"),
                new HttpStatus(502, "Bad Gateway"), new HttpStatus(503, "Service Unavailable"),
                new HttpStatus(504, "Gateway Timeout"), new HttpStatus(505, "HTTP Version Not Supported"),
        };
        HashMap<Integer, HttpStatus> byCode = new HashMap<>();
        for (HttpStatus status : known) {
            // The codes in the array are distinct, so no entry overwrites another; a repeated code
            // would keep the later one.
            byCode.put(status.code, status);
        }
        // The wrapper rejects put and remove, so the table cannot change after class load.
        BY_CODE = Collections.unmodifiableMap(byCode);
    }

    public final int code;
    public final String description;

    public HttpStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        // For example, new HttpStatus(200, "Fine") equals BY_CODE.get(200), though their toString
        // values differ: "200 Fine" and "200 OK".
        return obj instanceof HttpStatus && ((HttpStatus) obj).code == code;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, which stays consistent with equals because both use only
        // the code.
        return code;
    }

    @Override
    public String toString() {
        return code + " " + description;
    }
}
